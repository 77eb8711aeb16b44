/*
 * Gives typed, non-null access to the views of the attendance-photos dialog. These are an OK
 * button, a title text, an employee photo, two pairs of in and out photos with time texts, and
 * three linear layouts. inflate builds R.layout.dialog_showattendancephotos and hands its root to
 * bind. bind finds the fourteen children one by one in a fixed order and either wraps them all in
 * a new instance or throws, naming the first absent id. The fields are final, so a binding keeps
 * referring to the views it was built from.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class DialogShowattendancephotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView imgEmpPhoto;

  @NonNull
  public final ImageView imgPhotoIn1;

  @NonNull
  public final ImageView imgPhotoIn2;

  @NonNull
  public final ImageView imgPhotoOut1;

  @NonNull
  public final ImageView imgPhotoOut2;

  @NonNull
  public final LinearLayout llAttendancePhotos1;

  @NonNull
  public final LinearLayout llAttendancePhotos2;

  @NonNull
  public final LinearLayout llShowAttendancePhotos;

  @NonNull
  public final TextView tvInTime1;

  @NonNull
  public final TextView tvInTime2;

  @NonNull
  public final TextView tvOutTime1;

  @NonNull
  public final TextView tvOutTime2;

  @NonNull
  public final TextView tvTitleMessageCommon;

  private DialogShowattendancephotosBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView imgEmpPhoto,
      @NonNull ImageView imgPhotoIn1, @NonNull ImageView imgPhotoIn2,
      @NonNull ImageView imgPhotoOut1, @NonNull ImageView imgPhotoOut2,
      @NonNull LinearLayout llAttendancePhotos1, @NonNull LinearLayout llAttendancePhotos2,
      @NonNull LinearLayout llShowAttendancePhotos, @NonNull TextView tvInTime1,
      @NonNull TextView tvInTime2, @NonNull TextView tvOutTime1, @NonNull TextView tvOutTime2,
      @NonNull TextView tvTitleMessageCommon) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgEmpPhoto = imgEmpPhoto;
    this.imgPhotoIn1 = imgPhotoIn1;
    this.imgPhotoIn2 = imgPhotoIn2;
    this.imgPhotoOut1 = imgPhotoOut1;
    this.imgPhotoOut2 = imgPhotoOut2;
    this.llAttendancePhotos1 = llAttendancePhotos1;
    this.llAttendancePhotos2 = llAttendancePhotos2;
    this.llShowAttendancePhotos = llShowAttendancePhotos;
    this.tvInTime1 = tvInTime1;
    this.tvInTime2 = tvInTime2;
    this.tvOutTime1 = tvOutTime1;
    this.tvOutTime2 = tvOutTime2;
    this.tvTitleMessageCommon = tvTitleMessageCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowattendancephotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent layout params
    // and is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowattendancephotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. attachToRoot
    // stays false because with true the inflater would return the parent, and bind would then look
    // for children in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_showattendancephotos, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeds. A true attachToParent with a null parent
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowattendancephotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are missing. With both imgPhotoIn2 and tvOutTime1 absent, the search stops at imgPhotoIn2
      // and only that id is named.
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgEmpPhoto;
      ImageView imgEmpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhotoIn1;
      ImageView imgPhotoIn1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoIn1 == null) {
        break missingId;
      }

      id = R.id.imgPhotoIn2;
      ImageView imgPhotoIn2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoIn2 == null) {
        break missingId;
      }

      id = R.id.imgPhotoOut1;
      ImageView imgPhotoOut1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoOut1 == null) {
        break missingId;
      }

      id = R.id.imgPhotoOut2;
      ImageView imgPhotoOut2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoOut2 == null) {
        break missingId;
      }

      id = R.id.llAttendancePhotos1;
      LinearLayout llAttendancePhotos1 = ViewBindings.findChildViewById(rootView, id);
      if (llAttendancePhotos1 == null) {
        break missingId;
      }

      id = R.id.llAttendancePhotos2;
      LinearLayout llAttendancePhotos2 = ViewBindings.findChildViewById(rootView, id);
      if (llAttendancePhotos2 == null) {
        break missingId;
      }

      id = R.id.llShowAttendancePhotos;
      LinearLayout llShowAttendancePhotos = ViewBindings.findChildViewById(rootView, id);
      if (llShowAttendancePhotos == null) {
        break missingId;
      }

      id = R.id.tvInTime1;
      TextView tvInTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime1 == null) {
        break missingId;
      }

      id = R.id.tvInTime2;
      TextView tvInTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime2 == null) {
        break missingId;
      }

      id = R.id.tvOutTime1;
      TextView tvOutTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime1 == null) {
        break missingId;
      }

      id = R.id.tvOutTime2;
      TextView tvOutTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title_message_common;
      TextView tvTitleMessageCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessageCommon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new DialogShowattendancephotosBinding((RelativeLayout) rootView, btnOk, imgEmpPhoto,
          imgPhotoIn1, imgPhotoIn2, imgPhotoOut1, imgPhotoOut2, llAttendancePhotos1,
          llAttendancePhotos2, llShowAttendancePhotos, tvInTime1, tvInTime2, tvOutTime1, tvOutTime2,
          tvTitleMessageCommon);
    }
    // id still holds the last one tried, which is the missing one, for example
    // "com.dravoro.attendance:id/imgPhotoIn2".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods call bind, so they throw this as well. When attachToParent was true,
    // the root has already been added to parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
