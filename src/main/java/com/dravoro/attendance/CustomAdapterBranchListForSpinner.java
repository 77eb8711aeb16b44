/*
 * Presents branches in a Spinner, showing each branch code in both the closed view and the
 * drop-down list. Both callbacks go through getCustomView, which inflates a new menuwithonetextbox
 * row on each call and colours rows by position.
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

public class CustomAdapterBranchListForSpinner extends ArrayAdapter<DtBranchList> {
    private final Context context;
    private final ArrayList<DtBranchList> branchList;

    public CustomAdapterBranchListForSpinner(Context mContext, ArrayList<DtBranchList> branchArrayList) {
        // The superclass keeps this same list, so getCount and getItem refer to the entries
        // getCustomView reads by position.
        super(mContext, R.layout.menuwithonetextbox, branchArrayList);
        this.context = mContext;
        this.branchList = branchArrayList;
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
        tv1.setText(branchList.get(position).getBranchCode());

        // Even positions are green and odd ones white: index 0 is green, index 1 white, and index
        // 2 green again.
        if (position % 2 == 0) {
            tv1.setTextColor(Color.GREEN);
        } else {
            tv1.setTextColor(Color.WHITE);
        }
        // setTextSize with a plain float uses scaled pixels, so the size of 16 follows the user's
        // font-size setting.
        tv1.setTextSize(16f);
        return row;
    }

}
