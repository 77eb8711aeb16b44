/*
 * Binds the mark-attendance screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_mark_attendance and passes the root to bind. bind finds twenty-one required
 * descendant views one at a time and stores them with the root in final fields. The root here is a
 * ScrollView, and fragmentContainer is found by id rather than being the root. If any lookup
 * returns null, bind throws and names the view that was missing.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMarkAttendanceBinding implements ViewBinding {
  /**
   * The root is typed as a ScrollView, so getRoot returns a ScrollView, and bind casts its
   * argument to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAttendancePhoto;

  @NonNull
  public final MaterialButton btnAttendanceUpload;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * This is a separate LinearLayout found beneath the root by R.id.fragment_container, not the
   * root itself. Code that adds child views here does not touch rootView directly.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imgAttendancePhoto;

  @NonNull
  public final ImageView imgPhoto;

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

  /**
   * This is a second ScrollView found inside the root, distinct from rootView, even though its
   * name starts with ll like the LinearLayout fields.
   */
  @NonNull
  public final ScrollView llReportHolder;

  @NonNull
  public final Spinner spinnerBranchList;

  @NonNull
  public final Spinner spinnerEmpList;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInTime1;

  @NonNull
  public final TextView tvInTime2;

  @NonNull
  public final TextView tvOutTime1;

  @NonNull
  public final TextView tvOutTime2;

  /**
   * The constructor is private; only bind calls it, and by then each argument has been checked for
   * null. The order of its parameters matches the order of the fields, so any new view must be
   * added in both places and in bind.
   */
  private FragmentMarkAttendanceBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAttendancePhoto, @NonNull MaterialButton btnAttendanceUpload,
      @NonNull MaterialButton btnBack, @NonNull LinearLayout fragmentContainer,
      @NonNull ImageView imgAttendancePhoto, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgPhotoIn1, @NonNull ImageView imgPhotoIn2,
      @NonNull ImageView imgPhotoOut1, @NonNull ImageView imgPhotoOut2,
      @NonNull LinearLayout llAttendancePhotos1, @NonNull LinearLayout llAttendancePhotos2,
      @NonNull ScrollView llReportHolder, @NonNull Spinner spinnerBranchList,
      @NonNull Spinner spinnerEmpList, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvHeading, @NonNull TextView tvInTime1, @NonNull TextView tvInTime2,
      @NonNull TextView tvOutTime1, @NonNull TextView tvOutTime2) {
    this.rootView = rootView;
    this.btnAttendancePhoto = btnAttendancePhoto;
    this.btnAttendanceUpload = btnAttendanceUpload;
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.imgAttendancePhoto = imgAttendancePhoto;
    this.imgPhoto = imgPhoto;
    this.imgPhotoIn1 = imgPhotoIn1;
    this.imgPhotoIn2 = imgPhotoIn2;
    this.imgPhotoOut1 = imgPhotoOut1;
    this.imgPhotoOut2 = imgPhotoOut2;
    this.llAttendancePhotos1 = llAttendancePhotos1;
    this.llAttendancePhotos2 = llAttendancePhotos2;
    this.llReportHolder = llReportHolder;
    this.spinnerBranchList = spinnerBranchList;
    this.spinnerEmpList = spinnerEmpList;
    this.tvEmployeeName = tvEmployeeName;
    this.tvHeading = tvHeading;
    this.tvInTime1 = tvInTime1;
    this.tvInTime2 = tvInTime2;
    this.tvOutTime1 = tvOutTime1;
    this.tvOutTime2 = tvOutTime2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is built with no parent, so it carries no container layout parameters until the
   * caller attaches getRoot somewhere.
   */
  @NonNull
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters that fit
    // parent, without adding it. The explicit addView below does the adding, and only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mark_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // The block holds the lookups in a fixed order, and id is updated just before each one.
    // Breaking out on the first null leaves id pointing at the absent view. For example, if
    // everything up to btnBack is found but fragment_container is not, the exception names
    // fragment_container and the image and text views are never searched.
    missingId: {
      id = R.id.btnAttendancePhoto;
      MaterialButton btnAttendancePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendancePhoto == null) {
        break missingId;
      }

      id = R.id.btnAttendanceUpload;
      MaterialButton btnAttendanceUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendanceUpload == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is in camel case, so renaming the id in
      // the layout means changing this constant, not the field.
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgAttendancePhoto;
      ImageView imgAttendancePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendancePhoto == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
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

      // The lookup is typed as ScrollView, so a view with this id of any other type fails with a
      // ClassCastException rather than being treated as missing.
      id = R.id.llReportHolder;
      ScrollView llReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (llReportHolder == null) {
        break missingId;
      }

      id = R.id.spinnerBranchList;
      Spinner spinnerBranchList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchList == null) {
        break missingId;
      }

      id = R.id.spinnerEmpList;
      Spinner spinnerEmpList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmpList == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      // The root is cast to ScrollView here. A root of another type throws ClassCastException
      // after all the child lookups have already succeeded.
      return new FragmentMarkAttendanceBinding((ScrollView) rootView, btnAttendancePhoto,
          btnAttendanceUpload, btnBack, fragmentContainer, imgAttendancePhoto, imgPhoto,
          imgPhotoIn1, imgPhotoIn2, imgPhotoOut1, imgPhotoOut2, llAttendancePhotos1,
          llAttendancePhotos2, llReportHolder, spinnerBranchList, spinnerEmpList, tvEmployeeName,
          tvHeading, tvInTime1, tvInTime2, tvOutTime1, tvOutTime2);
    }
    // This runs only after a break, and turns the saved id into a full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
