/*
 * Binds content_group_attendance: a date field, a report button, heading rows, a scrolling report
 * holder and a RecyclerView, all under a RelativeLayout root. inflate creates the tree, and bind
 * resolves the eleven children by ID, constructing the binding only when every one is found. The
 * root is exposed twice, through getRoot and through the FullScreen field, and both are the same
 * object.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A binding wraps exactly one inflated tree; fields are final, so the references never change
 * after bind.
 */
public final class ContentGroupAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FullScreen is not looked up; bind assigns it the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout FullScreen;

  @NonNull
  public final MaterialButton btnGetReport;

  @NonNull
  public final TextInputEditText etForDate;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llHeadingDates;

  @NonNull
  public final LinearLayout llReportHeading;

  /**
   * This field is typed ScrollView, and bind casts to that type, so the layout must keep a
   * ScrollView at that ID.
   */
  @NonNull
  public final ScrollView llReportHolder;

  /**
   * Bound from the ID recycler_view, which differs from the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRHAbsent;

  @NonNull
  public final TextView tvRHBranch;

  @NonNull
  public final TextView tvRHPresent;

  @NonNull
  public final TextView tvRHTotal;

  private ContentGroupAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullScreen, @NonNull MaterialButton btnGetReport,
      @NonNull TextInputEditText etForDate, @NonNull LinearLayout llHeading,
      @NonNull LinearLayout llHeadingDates, @NonNull LinearLayout llReportHeading,
      @NonNull ScrollView llReportHolder, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvRHAbsent, @NonNull TextView tvRHBranch, @NonNull TextView tvRHPresent,
      @NonNull TextView tvRHTotal) {
    this.rootView = rootView;
    this.FullScreen = FullScreen;
    this.btnGetReport = btnGetReport;
    this.etForDate = etForDate;
    this.llHeading = llHeading;
    this.llHeadingDates = llHeadingDates;
    this.llReportHeading = llReportHeading;
    this.llReportHolder = llReportHolder;
    this.recyclerView = recyclerView;
    this.tvRHAbsent = tvRHAbsent;
    this.tvRHBranch = tvRHBranch;
    this.tvRHPresent = tvRHPresent;
    this.tvRHTotal = tvRHTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach and adding by hand keeps the returned view the layout root; parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.content_group_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException before id is assigned. Every break below happens after an
      // assignment to id, so the error path always has a value to report.
      RelativeLayout FullScreen = (RelativeLayout) rootView;

      id = R.id.btnGetReport;
      MaterialButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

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

      id = R.id.llReportHeading;
      LinearLayout llReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (llReportHeading == null) {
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

      id = R.id.tvRHAbsent;
      TextView tvRHAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvRHAbsent == null) {
        break missingId;
      }

      id = R.id.tvRHBranch;
      TextView tvRHBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvRHBranch == null) {
        break missingId;
      }

      id = R.id.tvRHPresent;
      TextView tvRHPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvRHPresent == null) {
        break missingId;
      }

      id = R.id.tvRHTotal;
      TextView tvRHTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRHTotal == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as FullScreen; both
      // references point to the same RelativeLayout.
      return new ContentGroupAttendanceBinding((RelativeLayout) rootView, FullScreen, btnGetReport,
          etForDate, llHeading, llHeadingDates, llReportHeading, llReportHolder, recyclerView,
          tvRHAbsent, tvRHBranch, tvRHPresent, tvRHTotal);
    }
    // Example: if llHeading is missing, btnGetReport and etForDate have already been found and id
    // holds the llHeading ID. The exception names that resource, and the remaining eight lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
