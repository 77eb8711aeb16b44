/*
 * Binds a list of DtMyAttendance records to rows inflated from adapter_my_attendance in a
 * RecyclerView. onCreateViewHolder inflates a row, and MyViewHolder looks up its six text views
 * once. onBindViewHolder then fills those views from the record at the given position and hides
 * each time field whose value is empty. The adapter holds the caller's list by reference, so
 * getItemCount and each bind read whatever that list contains at that moment.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterMyAttendance extends RecyclerView.Adapter<CustomAdapterMyAttendance.MyViewHolder> {

    Context context;

    /**
     * The caller's list, stored as given and not copied. Binding indexes it by position and the
     * count reads its size, so changes to it show up on the next bind or count.
     */
    private ArrayList<DtMyAttendance> arrayList;

    public CustomAdapterMyAttendance(Context context, ArrayList<DtMyAttendance> Report) {
        this.context = context;
        arrayList = Report;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate,tvInTime1,tvOutTime1,tvInTime2,tvOutTime2,tvHM;
        /**
         * Captured in the constructor before any bind can recolor tvHM, so it holds the layout's
         * own text color and not a red one left by an earlier record.
         */
        ColorStateList oldTextColor;
        public MyViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvInTime1 = view.findViewById(R.id.tvInTime1);
            tvOutTime1 = view.findViewById(R.id.tvOutTime1);
            tvInTime2 = view.findViewById(R.id.tvInTime2);
            tvOutTime2 = view.findViewById(R.id.tvOutTime2);
            tvHM = view.findViewById(R.id.tvHM);
            oldTextColor = tvHM.getTextColors();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_attendance, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,int position) {

        final DtMyAttendance report = arrayList.get(position);

        holder.tvDate.setText(report.getAttDate());
        // The layout's color, kept by the holder when it was made, so a recycled row that was red
        // gets it back.
        ColorStateList oldTextColor = holder.oldTextColor;


        // Each time field either gets its text and is made visible, or is set to GONE. Both
        // branches set visibility because a recycled row still carries the visibility from its
        // previous record.
        if(!report.getInTime1().toString().isEmpty() ) {

            holder.tvInTime1.setText(report.getInTime1());
            holder.tvInTime1.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvInTime1.setVisibility(View.GONE);
        }

        if(!report.getHM().isEmpty())
        {
            holder.tvHM.setText(report.getHM());
            holder.tvHM.setVisibility(View.VISIBLE);

            // a zero duration is highlighted in red
            if(report.getHM().equalsIgnoreCase("hh:mm 0 : 0"))
            {
                holder.tvHM.setTextColor(Color.RED);
            }
            else
            {
                holder.tvHM.setTextColor(oldTextColor);
            }
        }
        else {
            // An empty duration hides tvHM without touching its color, so whatever color it last
            // had stays until a non-empty value is bound.
            holder.tvHM.setVisibility(View.GONE);
        }

        if(!report.getOutTime1().toString().isEmpty() ) {
            holder.tvOutTime1.setText(report.getOutTime1());
            holder.tvOutTime1.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvOutTime1.setVisibility(View.GONE);
        }

        if(!report.getInTime2().toString().isEmpty() ) {
            holder.tvInTime2.setText(report.getInTime2());
            holder.tvInTime2.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvInTime2.setVisibility(View.GONE);
        }

        if(!report.getOutTime2().toString().isEmpty() ) {
            holder.tvOutTime2.setText(report.getOutTime2());
            holder.tvOutTime2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvOutTime2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the current size of the shared list.
        return arrayList.size();
    }
}
