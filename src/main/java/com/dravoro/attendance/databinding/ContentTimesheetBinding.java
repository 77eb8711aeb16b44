/*
 * Binds the content_timesheet layout to a set of typed, final view fields in one pass. inflate
 * creates the view tree, optionally adds it to a parent, and then calls bind. bind casts the root
 * to RelativeLayout, looks up eight required children in a fixed order, and either builds the
 * binding or throws a NullPointerException for the first missing ID. Callers read the fields
 * directly, and getRoot() gives back the root view.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class ContentTimesheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root cast to RelativeLayout, the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout FullScreen;

  @NonNull
  public final MaterialButton btnGetReport;

  /**
   * Required like the other views: a layout without chkLastMonth makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final CheckBox chkLastMonth;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final ScrollView llReportHolder;

  /**
   * Looked up through R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTableHeader;

  private ContentTimesheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullScreen, @NonNull MaterialButton btnGetReport,
      @NonNull CheckBox chkLastMonth, @NonNull LinearLayout llHeading,
      @NonNull ScrollView llReportHolder, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerBranchList, @NonNull TextView tvHeading,
      @NonNull TextView tvTableHeader) {
    this.rootView = rootView;
    this.FullScreen = FullScreen;
    this.btnGetReport = btnGetReport;
    this.chkLastMonth = chkLastMonth;
    this.llHeading = llHeading;
    this.llReportHolder = llReportHolder;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
    this.tvHeading = tvHeading;
    this.tvTableHeader = tvTableHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the explicit addView below is the only
    // place the root is attached, and it runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTimesheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for FullScreen because it is the root, but a root of another type
      // throws ClassCastException here, before the child checks.
      RelativeLayout FullScreen = (RelativeLayout) rootView;

      id = R.id.btnGetReport;
      MaterialButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      // Each block records the ID in id before searching, so an early break leaves id pointing at
      // the view that was absent.
      id = R.id.chkLastMonth;
      CheckBox chkLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (chkLastMonth == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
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

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTableHeader;
      TextView tvTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTableHeader == null) {
        break missingId;
      }

      return new ContentTimesheetBinding((RelativeLayout) rootView, FullScreen, btnGetReport,
          chkLastMonth, llHeading, llReportHolder, recyclerView, spinnerBranchList, tvHeading,
          tvTableHeader);
    }
    // Reached only when a lookup returned null. For example, with btnGetReport present but
    // chkLastMonth absent, id is R.id.chkLastMonth and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
