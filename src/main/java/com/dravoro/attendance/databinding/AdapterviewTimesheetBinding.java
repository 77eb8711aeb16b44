/*
 * Binds the adapterview_timesheet layout, which holds nine TextViews under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which looks up every child by ID in a fixed
 * sequence and only then calls the private constructor, so a binding either has all nine views or
 * is never created. Callers read and write the public final fields directly, and getRoot supplies
 * the view to hand to a container.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;

/**
 * Fields are public and final and are set once in the constructor; the binding keeps no other
 * state and wraps exactly one inflated root.
 */
public final class AdapterviewTimesheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvFullDay;

  @NonNull
  public final TextView tvHalfDay;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvNotMarkedOut;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvSlNo;

  private AdapterviewTimesheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbsent,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvFullDay, @NonNull TextView tvHalfDay,
      @NonNull TextView tvHrs, @NonNull TextView tvMins, @NonNull TextView tvNotMarkedOut,
      @NonNull TextView tvPresent, @NonNull TextView tvSlNo) {
    this.rootView = rootView;
    this.tvAbsent = tvAbsent;
    this.tvEmployeeName = tvEmployeeName;
    this.tvFullDay = tvFullDay;
    this.tvHalfDay = tvHalfDay;
    this.tvHrs = tvHrs;
    this.tvMins = tvMins;
    this.tvNotMarkedOut = tvNotMarkedOut;
    this.tvPresent = tvPresent;
    this.tvSlNo = tvSlNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterviewTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterviewTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapterview_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterviewTimesheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. Lookups
    // run in alphabetical field order, and the first null stops the search, so later IDs are never
    // checked.
    missingId: {
      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvFullDay;
      TextView tvFullDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDay == null) {
        break missingId;
      }

      id = R.id.tvHalfDay;
      TextView tvHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfDay == null) {
        break missingId;
      }

      id = R.id.tvHrs;
      TextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tvNotMarkedOut;
      TextView tvNotMarkedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMarkedOut == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvSlNo;
      TextView tvSlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. Argument order must match the
      // constructor's parameter order: every parameter after the root is a TextView, so a swap
      // would still compile.
      return new AdapterviewTimesheetBinding((LinearLayout) rootView, tvAbsent, tvEmployeeName,
          tvFullDay, tvHalfDay, tvHrs, tvMins, tvNotMarkedOut, tvPresent, tvSlNo);
    }
    // For example, if tvHrs and tvSlNo are both absent, id was left at the tvHrs ID, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
