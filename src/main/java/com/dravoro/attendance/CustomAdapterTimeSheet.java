/*
 * Shows one summary row per DtTimeSheet entry: a 1-based serial number, the name, and labelled
 * counts for present, absent, full-day and half-day. It also shows the not-marked-out count, hours
 * and minutes. The half-day and not-marked-out counts turn red when above zero. Otherwise they go
 * back to default colors saved from the layout, so recycled rows don't keep a red they no longer
 * need.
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

public class CustomAdapterTimeSheet extends RecyclerView.Adapter<CustomAdapterTimeSheet.MyViewHolder> {

    Context context;
    ClsUtils clsutils ;
    /**
     * These live on the adapter, not on each holder. Every MyViewHolder constructor overwrites
     * them with its own views' colors, and all of those come from the same adapterview_timesheet
     * layout.
     */
    ColorStateList defColorTvHalfDay,defColorTvNotCheckedOut ;

    private ArrayList<DtTimeSheet> arrayList;

    public CustomAdapterTimeSheet(Context context, ArrayList<DtTimeSheet> Report) {
        this.context = context;
        arrayList = Report;
        clsutils = new ClsUtils(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSlNo,tvEmployeeName,tvAbsent,tvPresent,tvFullDay,tvHalfDay,tvNotMarkedOut,tvHrs,tvMins;

        public MyViewHolder(View view) {
            super(view);

            tvSlNo = view.findViewById(R.id.tvSlNo);
            tvEmployeeName = view.findViewById(R.id.tvEmployeeName);
            tvAbsent = view.findViewById(R.id.tvAbsent);
            tvPresent = view.findViewById(R.id.tvPresent);
            tvFullDay = view.findViewById(R.id.tvFullDay);
            tvHalfDay = view.findViewById(R.id.tvHalfDay);
            tvNotMarkedOut = view.findViewById(R.id.tvNotMarkedOut);
            tvHrs = view.findViewById(R.id.tvHrs);
            tvMins = view.findViewById(R.id.tvMins);

            // remember the layout's default colors to restore them on rebind
            defColorTvHalfDay = tvHalfDay.getTextColors();
            defColorTvNotCheckedOut = tvNotMarkedOut.getTextColors();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterview_timesheet, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomAdapterTimeSheet.MyViewHolder holder,int position) {

        final DtTimeSheet report = arrayList.get(position);
        // Position 0 shows "1)". The serial number follows list order, not any value in the
        // record.
        holder.tvSlNo.setText(Integer.toString(position+1)+")");
        holder.tvEmployeeName.setText(report.getName());
        holder.tvPresent.setText("Present: "+ report.getPresent());
        holder.tvAbsent.setText("Absent: "+ report.getAbsent());
        holder.tvFullDay.setText("FullDay: "+ report.getFullDay());

        // Any count above zero, for example 2, turns the label red. A count of 0 restores the
        // saved default, which a recycled row needs if it was red for an earlier record.
        if(Integer.valueOf(report.getHalfDay()) > 0 )
        {
            holder.tvHalfDay.setTextColor(Color.RED);
        }
        else
        {
            holder.tvHalfDay.setTextColor(defColorTvHalfDay);
        }
        holder.tvHalfDay.setText("HalfDay: "+ report.getHalfDay());

        // Uses the same rule as the half-day count. A positive not-marked-out count is red; zero
        // goes back to the default saved from the layout.
        if(Integer.valueOf(report.getNotMarkedOut()) > 0 )
        {
            holder.tvNotMarkedOut.setTextColor(Color.RED);
        }
        else
        {
            holder.tvNotMarkedOut.setTextColor(defColorTvNotCheckedOut);
        }

        holder.tvNotMarkedOut.setText("Not Marked Out: "+ report.getNotMarkedOut());
        // Hours and minutes are shown as the record gives them, with no conversion or color rule.
        holder.tvHrs.setText("Hrs: "+ report.getHrs());
        holder.tvMins.setText("Mins: "+ report.getMins());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
