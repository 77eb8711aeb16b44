/*
 * Shows each employee's attendance: in/out times, a duration and an underlined mobile number. Taps
 * are reported back through OnNoteListener. The listener given to the constructor is passed to
 * every holder. Each holder registers itself as the click listener for the whole row and as the
 * long-click listener for the mobile number only. Both callbacks pass getAdapterPosition() to the
 * listener. Binding sets the texts and colors, and always hides the five image views.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterViewAttendance extends RecyclerView.Adapter<CustomAdapterViewAttendance.MyViewHolder> {

    Context context;
    ClsUtils clsutils ;

    private ArrayList<DtViewAttendance> arrayList;

    /**
     * Passed to every holder at creation. Taps call it directly, and nothing checks it for null
     * first.
     */
    private  OnNoteListener mOnNoteListener;

    public CustomAdapterViewAttendance(Context context, ArrayList<DtViewAttendance> Report,OnNoteListener onNoteListener) {
        this.context = context;
        arrayList = Report;
        clsutils = new ClsUtils(context);
        mOnNoteListener = onNoteListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView tvEmployeeName,tvMobileNo, tvInTime1,tvOutTime1,tvInTime2,tvOutTime2,tvHM;
        public ImageView imgEmpPhoto,imgPhotoIn1,imgPhotoOut1,imgPhotoIn2,imgPhotoOut2;
        public Button btnGetPhoto;

        OnNoteListener onNoteListener;
        public MyViewHolder(View view,OnNoteListener onNoteListener) {
            super(view);
            tvEmployeeName = view.findViewById(R.id.tvEmployeeName);
            imgEmpPhoto = view.findViewById(R.id.imgEmpPhoto) ;

            // the mobile number is shown underlined
            tvMobileNo = view.findViewById(R.id.tvMobileNo);
            // OR-ing the flags keeps the existing paint flags and adds underlining. This is done
            // once per holder, because the flags stay set across rebinds.
            tvMobileNo.setPaintFlags(tvMobileNo.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

            imgPhotoIn1 = view.findViewById(R.id.imgPhotoIn1) ;
            imgPhotoOut1 = view.findViewById(R.id.imgPhotoOut1) ;
            imgPhotoIn2 = view.findViewById(R.id.imgPhotoIn2) ;
            imgPhotoOut2 = view.findViewById(R.id.imgPhotoOut2) ;
            tvInTime1 = view.findViewById(R.id.tvInTime1);
            tvOutTime1 = view.findViewById(R.id.tvOutTime1);
            tvInTime2 = view.findViewById(R.id.tvInTime2);
            tvOutTime2 = view.findViewById(R.id.tvOutTime2);
            tvHM = view.findViewById(R.id.tvHM);
            this.onNoteListener = onNoteListener;
            view.setOnClickListener(this);
            // Only the mobile-number view gets the long-click listener. A long press elsewhere in
            // the row never reaches onLongPress.
            tvMobileNo.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Passes the row's current adapter position, which can be RecyclerView.NO_POSITION
            // (-1) while the row is being removed. The value goes to the listener unchecked.
            onNoteListener.onNoteClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {

            onNoteListener.onLongPress(getAdapterPosition());
            // Returning false reports the long click as not consumed, so the view's own long-click
            // handling may still run.
            return false;
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_attendance, parent, false);
        return new MyViewHolder(itemView,mOnNoteListener);
    }

    @Override
    public void onBindViewHolder(final CustomAdapterViewAttendance.MyViewHolder holder,int position) {

        final DtViewAttendance report = arrayList.get(position);
        // Uses 1-based numbering from the position: position 0 with the name "Ravi" shows "1)
        // Ravi".
        holder.tvEmployeeName.setText(String.valueOf(position + 1) + ") " + report.getEmployee_Name());
        holder.tvMobileNo.setText(report.getMoblieNo());

        if(report.getInTime1().length() !=0) {

            // Matches ignore case. "absent" or "ABSENT" is shown as it is in red, and "WO" in
            // blue. Any other value gets an "In - " prefix in green, so "09:15" shows "In -
            // 09:15".
            if(report.getInTime1().equalsIgnoreCase("absent")) {
                holder.tvInTime1.setText(report.getInTime1());
                holder.tvInTime1.setTextColor(Color.RED);
                holder.tvInTime1.setVisibility(View.VISIBLE);
            }
            else if(report.getInTime1().equalsIgnoreCase("WO"))
            {
                holder.tvInTime1.setText(report.getInTime1());
                holder.tvInTime1.setTextColor(Color.BLUE);
                holder.tvInTime1.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvInTime1.setText("In - "+report.getInTime1());
                holder.tvInTime1.setTextColor(Color.GREEN);
                holder.tvInTime1.setVisibility(View.VISIBLE);
            }
        }
        else {
            // An empty first in-time clears the text but leaves visibility as it was. The first
            // in/out slots therefore keep their space in the row, unlike the second pair.
            holder.tvInTime1.setText("");
        }


        if(report.getOutTime1().length() !=0) {

            holder.tvOutTime1.setText("Out - "+report.getOutTime1());
            holder.tvOutTime1.setTextColor(Color.GREEN);
            holder.tvOutTime1.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvOutTime1.setText("");
        }

        if(report.getInTime2().length() !=0) {

            holder.tvInTime2.setText("In - "+report.getInTime2());
            holder.tvInTime2.setTextColor(Color.GREEN);
            holder.tvInTime2.setVisibility(View.VISIBLE);
        }
        else
        {
            // The second in/out pair uses GONE when empty and VISIBLE when filled. This way a
            // recycled row never shows a slot from an earlier record.
            holder.tvInTime2.setVisibility(View.GONE);
        }

        if(report.getOutTime2().length() !=0) {
            holder.tvOutTime2.setText("Out - "+report.getOutTime2());
            holder.tvOutTime2.setTextColor(Color.GREEN);
            holder.tvOutTime2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvOutTime2.setVisibility(View.GONE);
        }
        // The duration is shown as given, with no color rule, and hidden when empty.
        if(!report.getHM().isEmpty())
        {
            holder.tvHM.setText(report.getHM());
            holder.tvHM.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvHM.setVisibility(View.GONE);
        }

        // All five image views are hidden on every bind, whatever the record holds. No image is
        // set on them here.
        holder.imgEmpPhoto.setVisibility(View.GONE);
        holder.imgPhotoIn1.setVisibility(View.GONE);
        holder.imgPhotoOut1.setVisibility(View.GONE);
        holder.imgPhotoIn2.setVisibility(View.GONE);
        holder.imgPhotoOut2.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Defines the callbacks. onNoteClick fires for a tap anywhere on the row, and onLongPress for
     * a long press on the mobile number. Both receive the adapter position at the time of the
     * event.
     */
    public interface OnNoteListener
    {
        void onNoteClick(int position);
        void onLongPress(int position);
    }
}
