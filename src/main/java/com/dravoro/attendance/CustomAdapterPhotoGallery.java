/*
 * Shows a numbered list of DtEmployee entries with each employee's name, mobile number and photo.
 * The photo is stored in the record as a string, and a ClsUtils helper turns it into a bitmap. The
 * adapter builds that helper once and reuses it for every bind.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CustomAdapterPhotoGallery extends RecyclerView.Adapter<CustomAdapterPhotoGallery.MyViewHolder>{

    Context context;
    ClsUtils clsutils ;

    private ArrayList<DtEmployee> arrayList;

    public CustomAdapterPhotoGallery(Context context, ArrayList<DtEmployee> Report) {
        this.context = context;
        arrayList = Report;
        clsutils = new ClsUtils(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEmployeeName,tvMobileNo;
        public ImageView imgEmpPhoto;
        public MyViewHolder(View view) {
            super(view);
            tvEmployeeName = view.findViewById(R.id.tvEmployeeName);
            tvMobileNo = view.findViewById(R.id.tvMobileNo);
            imgEmpPhoto = view.findViewById(R.id.imgEmpPhoto);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_photo_gallery, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomAdapterPhotoGallery.MyViewHolder holder,int position) {
        final DtEmployee report = arrayList.get(position);
        // Row numbers are 1-based and come from the position, not from the record. Position 0 with
        // the name "Asha" shows "1) Asha".
        holder.tvEmployeeName.setText(String.valueOf(position + 1) + ") " + report.getEmployee_Name());
        holder.tvMobileNo.setText(report.getMobileNo());
        // An empty photo string hides the image view. Otherwise the string is converted to a
        // bitmap on every bind, on the thread that binds. Both branches set visibility so a
        // recycled row never shows a hidden or stale image in the wrong state.
        if(report.getEmployee_Photo().length()==0){
            holder.imgEmpPhoto.setVisibility(View.GONE);
        }
        else {
            holder.imgEmpPhoto.setImageBitmap(clsutils.stringToBitMap(report.getEmployee_Photo()));
            holder.imgEmpPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
