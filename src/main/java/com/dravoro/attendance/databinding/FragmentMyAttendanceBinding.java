/*
 * Binds the personal attendance report screen's layout to typed fields. inflate builds the view
 * tree from R.layout.fragment_my_attendance, and bind takes its root. bind finds the buttons, the
 * checkbox, the two summary rows, the list and the five summary texts beneath that root. It keeps
 * them in final fields alongside the root, which also serves as fragmentContainer. Any missing
 * view makes bind throw instead of returning a partly filled holder.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGetReport;

  /**
   * This is a CheckBox, so callers read its checked state from this field directly, with no
   * further lookup.
   */
  @NonNull
  public final CheckBox chkLastMonth;

  /**
   * This is the same LinearLayout as rootView. bind assigns it by casting the root, not by
   * searching for an id.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout llSummaryLine1;

  @NonNull
  public final LinearLayout llSummaryLine2;

  /**
   * This is found through the snake-case id R.id.recycler_view, not through an id matching the
   * field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView txtDaysInMonth;

  @NonNull
  public final TextView txtHrs;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtPresent;

  /**
   * The constructor is private, so bind is the only caller, and it passes the views in field order
   * after checking each one.
   */
  private FragmentMyAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGetReport,
      @NonNull CheckBox chkLastMonth, @NonNull LinearLayout fragmentContainer,
      @NonNull LinearLayout llSummaryLine1, @NonNull LinearLayout llSummaryLine2,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAbsent,
      @NonNull TextView txtDaysInMonth, @NonNull TextView txtHrs, @NonNull TextView txtMin,
      @NonNull TextView txtPresent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGetReport = btnGetReport;
    this.chkLastMonth = chkLastMonth;
    this.fragmentContainer = fragmentContainer;
    this.llSummaryLine1 = llSummaryLine1;
    this.llSummaryLine2 = llSummaryLine2;
    this.recyclerView = recyclerView;
    this.txtAbsent = txtAbsent;
    this.txtDaysInMonth = txtDaysInMonth;
    this.txtHrs = txtHrs;
    this.txtMin = txtMin;
    this.txtPresent = txtPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters while attach stays false. The root is added by hand only
   * when attachToParent is true, which needs a non-null parent or addView fails.
   */
  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the first null jumps past the return. The exception after
    // the block can then report exactly which view was not found; lookups after the missing one
    // never run.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGetReport;
      MaterialButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      id = R.id.chkLastMonth;
      CheckBox chkLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (chkLastMonth == null) {
        break missingId;
      }

      // The root is cast here and again at the constructor call; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.llSummaryLine1;
      LinearLayout llSummaryLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryLine1 == null) {
        break missingId;
      }

      id = R.id.llSummaryLine2;
      LinearLayout llSummaryLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryLine2 == null) {
        break missingId;
      }

      // The view is typed as RecyclerView, so a view with this id of another type fails the
      // assignment with a ClassCastException.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAbsent;
      TextView txtAbsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAbsent == null) {
        break missingId;
      }

      id = R.id.txtDaysInMonth;
      TextView txtDaysInMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysInMonth == null) {
        break missingId;
      }

      id = R.id.txtHrs;
      TextView txtHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtHrs == null) {
        break missingId;
      }

      id = R.id.txtMin;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txtPresent;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      return new FragmentMyAttendanceBinding((LinearLayout) rootView, btnCancel, btnGetReport,
          chkLastMonth, fragmentContainer, llSummaryLine1, llSummaryLine2, recyclerView, txtAbsent,
          txtDaysInMonth, txtHrs, txtMin, txtPresent);
    }
    // The id of the failed lookup is resolved to its resource name, and the binding fails with a
    // NullPointerException that names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
