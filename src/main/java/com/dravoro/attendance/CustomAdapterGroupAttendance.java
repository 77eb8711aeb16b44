/*
 * Shows one row per branch in a RecyclerView, with the branch and its present, absent and total
 * figures. The adapter keeps the caller's list by reference and reads it on every bind. Each
 * holder looks up its four TextViews once, so binding only sets text and leaves colours and
 * visibility as the layout gives them.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterGroupAttendance extends RecyclerView.Adapter<CustomAdapterGroupAttendance.MyViewHolder> {
    Context context;
    ClsUtils clsutils;
    private ArrayList<DtGroupAttendance> arrayList;

    public CustomAdapterGroupAttendance(Context context, ArrayList<DtGroupAttendance> Report) {
        this.context = context;
        this.arrayList = Report;
        clsutils = new ClsUtils(this.context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_group_attendance, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // The row at the adapter position supplies all four values, which are set exactly as the
        // getters return them.
        DtGroupAttendance report = arrayList.get(position);
        myViewHolder.tvBranch.setText(report.getBranch());
        myViewHolder.tvPresent.setText(report.getPresent());
        myViewHolder.tvAbsent.setText(report.getAbsent());
        myViewHolder.tvTotal.setText(report.getTotal());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The view lookups happen once per holder here, not once per bind, so recycled rows reuse the
     * same TextView references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBranch,tvPresent, tvAbsent,tvTotal;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBranch = itemView.findViewById(R.id.tvBranch);
            tvPresent = itemView.findViewById(R.id.tvPresent);
            tvAbsent = itemView.findViewById(R.id.tvAbsent);
            tvTotal = itemView.findViewById(R.id.tvTotal);
        }
    }

}
