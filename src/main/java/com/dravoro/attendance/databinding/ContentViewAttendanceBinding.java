/*
 * Exposes the content_view_attendance layout as typed fields: a root RelativeLayout and seven
 * required children, including a TextInputEditText. Both inflate overloads end in bind, which
 * finds the children in a fixed order below the root and passes them to the private constructor.
 * If any child is missing, bind throws a NullPointerException naming it, so every field of a
 * returned binding is non-null.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentViewAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate view: bind passes the cast root here as well as to rootView.
   */
  @NonNull
  public final RelativeLayout FullScreen;

  @NonNull
  public final MaterialButton btnGetReport;

  /**
   * Declared as TextInputEditText, so the view with ID etForDate must be of that type or a
   * subclass; findChildViewById returns it typed to the assignment.
   */
  @NonNull
  public final TextInputEditText etForDate;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llHeadingDates;

  @NonNull
  public final ScrollView llReportHolder;

  /**
   * The layout ID is recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  private ContentViewAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullScreen, @NonNull MaterialButton btnGetReport,
      @NonNull TextInputEditText etForDate, @NonNull LinearLayout llHeading,
      @NonNull LinearLayout llHeadingDates, @NonNull ScrollView llReportHolder,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerBranchList) {
    this.rootView = rootView;
    this.FullScreen = FullScreen;
    this.btnGetReport = btnGetReport;
    this.etForDate = etForDate;
    this.llHeading = llHeading;
    this.llHeadingDates = llHeadingDates;
    this.llReportHolder = llReportHolder;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater here; when attachToParent is true it is added
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.content_view_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before the lookups, so a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout FullScreen = (RelativeLayout) rootView;

      id = R.id.btnGetReport;
      MaterialButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      // Setting id before the search keeps it accurate for the error message if this view is
      // missing.
      id = R.id.etForDate;
      TextInputEditText etForDate = ViewBindings.findChildViewById(rootView, id);
      if (etForDate == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.llHeadingDates;
      LinearLayout llHeadingDates = ViewBindings.findChildViewById(rootView, id);
      if (llHeadingDates == null) {
        break missingId;
      }

      id = R.id.llReportHolder;
      ScrollView llReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (llReportHolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerBranchList;
      Spinner spinnerBranchList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchList == null) {
        break missingId;
      }

      return new ContentViewAttendanceBinding((RelativeLayout) rootView, FullScreen, btnGetReport,
          etForDate, llHeading, llHeadingDates, llReportHolder, recyclerView, spinnerBranchList);
    }
    // For example, if etForDate is absent, id is R.id.etForDate, and its full resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
