/*
 * Gives direct references to the activity_view_attendance layout's root CoordinatorLayout, its
 * floating action button and its toolbar. Both inflate overloads go through bind, which looks up
 * the button and then the toolbar. It returns a binding only when both are found, and otherwise
 * throws a NullPointerException naming the first id that is missing.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for the layout resource {@code activity_view_attendance.xml}. The included content_main
 * (tvBranchName, frameLayout) has no id, so it gets no field here.
 */
public final class ActivityViewAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to the parent below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; because id is assigned before each lookup, it
    // always holds the id that failed.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new ActivityViewAttendanceBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // The message carries the resource name of the missing id, for example a package-qualified
    // id/fab, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
