/*
 * Fills each row of adapter_present with a serial number and an employee value, both taken as they
 * are from the DtPresent record at that position. The list is held by reference, and its size
 * gives the row count.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterPresent extends RecyclerView.Adapter<CustomAdapterPresent.MyViewHolder> {

    Context context;
    ClsUtils clsutils ;

    private ArrayList<DtPresent> arrayList;

    public CustomAdapterPresent(Context context, ArrayList<DtPresent> Report) {
        this.context = context;
        arrayList = Report;
        clsutils = new ClsUtils(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSlNo,tvEmployee;
        public MyViewHolder(View view) {
            super(view);
            tvSlNo = view.findViewById(R.id.tvSlNo);
            tvEmployee = view.findViewById(R.id.tvEmployee);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_present, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomAdapterPresent.MyViewHolder holder,int position) {

        final DtPresent report = arrayList.get(position);
        // The serial number comes from the record and not from the position. The label therefore
        // shows whatever numbering the list data carries, even if the list order differs.
        holder.tvSlNo.setText(report.getSlNo());
        holder.tvEmployee.setText(report.getEmployee());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
