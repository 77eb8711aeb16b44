/*
 * Gives typed, non-null access to the absentees screen: cancel and report buttons, a branch
 * spinner, a heading text and a RecyclerView. The root LinearLayout is exposed a second time as
 * fragmentContainer. inflate builds R.layout.fragment_absentees and passes the root to bind. bind
 * looks up the five children by id and throws on the first one absent.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAbsenteesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGetReport;

  /**
   * Same object as rootView under a second name. It is not looked up, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  @NonNull
  public final TextView tvHeading;

  private FragmentAbsenteesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnGetReport, @NonNull LinearLayout fragmentContainer,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerBranchList,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGetReport = btnGetReport;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbsenteesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsenteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, not the parent.
    // Attaching is done separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_absentees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsenteesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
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

      // Taken from the root by cast instead of by lookup, so there is no null check here and id
      // still holds R.id.btnGetReport. A root that is not a LinearLayout throws ClassCastException
      // at this line, before the remaining lookups run.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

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

      return new FragmentAbsenteesBinding((LinearLayout) rootView, btnCancel, btnGetReport,
          fragmentContainer, recyclerView, spinnerBranchList, tvHeading);
    }
    // Names the first missing view in lookup order, for example
    // "com.dravoro.attendance:id/spinnerBranchList".
    String missingId = rootView.getResources().getResourceName(id);
    // Also reaches callers of both inflate methods; with attachToParent true, the root is already
    // in parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
