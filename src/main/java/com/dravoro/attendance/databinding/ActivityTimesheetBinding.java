/*
 * Gives direct references to the activity_timesheet layout's root CoordinatorLayout and its
 * toolbar. Both inflate overloads go through bind, which finds the toolbar by id and either wraps
 * the two views or throws when the toolbar is absent.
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

/**
 * A view binding for the layout resource {@code activity_timesheet.xml}. The included content_main
 * (tvBranchName, frameLayout) has no id, so it gets no field here.
 */
public final class ActivityTimesheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTimesheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards when asked; passing
    // true with a null parent would fail at parent.addView.
    View root = inflater.inflate(R.layout.activity_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimesheetBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup break out to the error path with id still set to the id that
    // was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This throws a ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityTimesheetBinding((CoordinatorLayout) rootView, toolbar);
    }
    // The missing id is turned into its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
