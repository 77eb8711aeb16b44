/*
 * Gives typed, non-null access to the employee attendance report screen. It holds branch and
 * employee spinners, a last-month checkbox, report and cancel buttons, a RecyclerView, four
 * summary rows and eight summary text views. The root LinearLayout doubles as fragmentContainer.
 * inflate builds R.layout.fragment_employee_attendance and passes its root to bind. bind runs
 * eighteen id lookups in a fixed order and either returns a binding with every field set or
 * throws, naming the first missing id. All fields are final and refer to the views found at bind
 * time.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmployeeAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGetReport;

  @NonNull
  public final CheckBox chkLastMonth;

  /**
   * Alias of rootView. It is not looked up by id, so it never appears as the missing view.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout llSummaryLine1;

  @NonNull
  public final LinearLayout llSummaryLine2;

  @NonNull
  public final LinearLayout llSummaryLine3;

  @NonNull
  public final LinearLayout llSummaryLine4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  @NonNull
  public final Spinner spinnerEmpList;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView txtDaysInMonth;

  @NonNull
  public final TextView txtFullDay;

  @NonNull
  public final TextView txtHalfDay;

  @NonNull
  public final TextView txtHrs;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtNotMarkedOut;

  @NonNull
  public final TextView txtPresent;

  private FragmentEmployeeAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGetReport,
      @NonNull CheckBox chkLastMonth, @NonNull LinearLayout fragmentContainer,
      @NonNull LinearLayout llSummaryLine1, @NonNull LinearLayout llSummaryLine2,
      @NonNull LinearLayout llSummaryLine3, @NonNull LinearLayout llSummaryLine4,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerBranchList,
      @NonNull Spinner spinnerEmpList, @NonNull TextView txtAbsent, @NonNull TextView txtDaysInMonth,
      @NonNull TextView txtFullDay, @NonNull TextView txtHalfDay, @NonNull TextView txtHrs,
      @NonNull TextView txtMin, @NonNull TextView txtNotMarkedOut, @NonNull TextView txtPresent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGetReport = btnGetReport;
    this.chkLastMonth = chkLastMonth;
    this.fragmentContainer = fragmentContainer;
    this.llSummaryLine1 = llSummaryLine1;
    this.llSummaryLine2 = llSummaryLine2;
    this.llSummaryLine3 = llSummaryLine3;
    this.llSummaryLine4 = llSummaryLine4;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
    this.spinnerEmpList = spinnerEmpList;
    this.txtAbsent = txtAbsent;
    this.txtDaysInMonth = txtDaysInMonth;
    this.txtFullDay = txtFullDay;
    this.txtHalfDay = txtHalfDay;
    this.txtHrs = txtHrs;
    this.txtMin = txtMin;
    this.txtNotMarkedOut = txtNotMarkedOut;
    this.txtPresent = txtPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind would
    // search the parent's tree. The parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_employee_attendance, parent, false);
    if (attachToParent) {
      // Attaching waits until inflation has succeeded. A true attachToParent with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. With both chkLastMonth and txtMin
      // missing, the break happens at chkLastMonth, and only that id reaches the message.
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

      // Cast instead of lookup, placed between the lookups for chkLastMonth and llSummaryLine1. A
      // root that is not a LinearLayout throws ClassCastException here, before the summary rows
      // are checked.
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

      id = R.id.llSummaryLine3;
      LinearLayout llSummaryLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryLine3 == null) {
        break missingId;
      }

      id = R.id.llSummaryLine4;
      LinearLayout llSummaryLine4 = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryLine4 == null) {
        break missingId;
      }

      // R.id.recycler_view is also looked up by FragmentAbsenteesBinding. Each binding searches
      // only under its own rootView, so the shared id resolves to this layout's RecyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.spinnerBranchList is shared with FragmentAbsenteesBinding as well and is likewise
      // found only within this root.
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

      id = R.id.txtFullDay;
      TextView txtFullDay = ViewBindings.findChildViewById(rootView, id);
      if (txtFullDay == null) {
        break missingId;
      }

      id = R.id.txtHalfDay;
      TextView txtHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (txtHalfDay == null) {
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

      id = R.id.txtNotMarkedOut;
      TextView txtNotMarkedOut = ViewBindings.findChildViewById(rootView, id);
      if (txtNotMarkedOut == null) {
        break missingId;
      }

      id = R.id.txtPresent;
      TextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so every field of the new binding is
      // non-null.
      return new FragmentEmployeeAttendanceBinding((LinearLayout) rootView, btnCancel, btnGetReport,
          chkLastMonth, fragmentContainer, llSummaryLine1, llSummaryLine2, llSummaryLine3,
          llSummaryLine4, recyclerView, spinnerBranchList, spinnerEmpList, txtAbsent,
          txtDaysInMonth, txtFullDay, txtHalfDay, txtHrs, txtMin, txtNotMarkedOut, txtPresent);
    }
    // Builds a name such as "com.dravoro.attendance:id/txtHalfDay". The failure is thrown as
    // NullPointerException rather than returned as null, so bind() never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods propagate this. With attachToParent true, the root has already been
    // added to parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
