/*
 * Wraps the adapter_photo_gallery layout so callers get typed references to its photo ImageView
 * and two TextViews without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which resolves each child by ID once and stores it in a final field.
 * bind can also be called directly on a view inflated elsewhere.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class AdapterPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpPhoto;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvMobileNo;

  private AdapterPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpPhoto, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvMobileNo) {
    this.rootView = rootView;
    this.imgEmpPhoto = imgEmpPhoto;
    this.tvEmployeeName = tvEmployeeName;
    this.tvMobileNo = tvMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgEmpPhoto;
      ImageView imgEmpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpPhoto == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      return new AdapterPhotoGalleryBinding((LinearLayout) rootView, imgEmpPhoto, tvEmployeeName,
          tvMobileNo);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // with imgEmpPhoto present and tvEmployeeName absent, the message names tvEmployeeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
