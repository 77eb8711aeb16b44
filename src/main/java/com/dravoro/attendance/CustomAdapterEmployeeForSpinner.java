/*
 * Presents employees in a Spinner, showing each one as code and name in both the closed view and
 * the drop-down list. Both callbacks go through getCustomView, which inflates a new
 * menuwithonetextbox row on each call and colours rows by position.
 */
package com.dravoro.attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapterEmployeeForSpinner extends ArrayAdapter<DtEmployee> {
    private final Context context;
    private final ArrayList<DtEmployee> empList;

    public CustomAdapterEmployeeForSpinner(Context mContext, ArrayList<DtEmployee> empArrayList) {
        // The superclass keeps this same list, so getCount and getItem match the positions
        // getCustomView reads.
        super(mContext, R.layout.menuwithonetextbox, empArrayList);
        this.context = mContext;
        this.empList = empArrayList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint({"InflateParams", "ViewHolder"}) View row = inflater.inflate(R.layout.menuwithonetextbox, parent, false);

        TextView tv1 = row.findViewById(R.id.tv1);
        // A code E01 with name X shows as "E01 / X".
        tv1.setText(empList.get(position).getEmployee_Code() +" / "+ empList.get(position).getEmployee_Name());

        // Even positions are green and odd ones white: index 0 is green, index 1 white.
        if (position % 2 == 0) {
            tv1.setTextColor(Color.GREEN);
        } else {
            tv1.setTextColor(Color.WHITE);
        }
        // A plain float here is in scaled pixels, so the text follows the user's font-size
        // setting.
        tv1.setTextSize(16f);
        return row;
    }
}
