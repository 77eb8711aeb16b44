/*
 * Feeds a RecyclerView with one numbered row per absentee, showing the employee text and, when
 * present, the absent-days text. The adapter keeps the caller's list by reference and reads it on
 * every bind. The days text turns red at the threshold or when it is not numeric. Each holder
 * remembers its layout's text colour so a recycled row can be restored.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterAbsentees extends RecyclerView.Adapter<CustomAdapterAbsentees.MyViewHolder> {
    Context context;
    ClsUtils clsUtils;
    private ArrayList<DtAbsentees> arrayList;

    public CustomAdapterAbsentees(Context context, ArrayList<DtAbsentees> Report) {
        this.context = context;
        this.arrayList = Report;
        clsUtils = new ClsUtils(this.context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_absentees, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        DtAbsentees report = arrayList.get(position);
        // Position is zero-based, so the first row reads "1) " followed by the employee text.
        myViewHolder.tvEmployee.setText(String.valueOf(position + 1) + ") " + report.getEmployee());
        // This colour was captured when the holder was built, before any red was applied, so it is
        // the layout's own colour even for a recycled row.
        ColorStateList oldTextColor = myViewHolder.oldTextColor;
        if(!report.getAbsentDays().isEmpty()) {
            myViewHolder.tvAbsentDays.setText("Days : " + report.getAbsentDays());
            myViewHolder.tvAbsentDays.setVisibility(View.VISIBLE);
            // Five or more days turns the text red: "4" keeps the layout's colour, "5" is red.
            // Non-numeric text is always red.
            if(clsUtils.isNumeric(report.getAbsentDays())){
                if(Integer.valueOf(report.getAbsentDays()) >= 5) {
                    myViewHolder.tvAbsentDays.setTextColor(Color.RED);
                }else {
                    // The reset matters: without it, a holder recycled from a red row would stay
                    // red for a row under five days.
                    myViewHolder.tvAbsentDays.setTextColor(oldTextColor);
                }
            }else {
                myViewHolder.tvAbsentDays.setTextColor(Color.RED);
            }

        }else{
            // An empty days string hides the view with GONE, so it takes no space in the row.
            myViewHolder.tvAbsentDays.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tvEmployee,tvAbsentDays;
        /**
         * Read once in the constructor; binding only reads it back and never changes it.
         */
        ColorStateList oldTextColor;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvEmployee = itemView.findViewById(R.id.tvEmployee);
            tvAbsentDays = itemView.findViewById(R.id.tvAbsentDays);
            oldTextColor = tvAbsentDays.getTextColors();
        }
    }

}
