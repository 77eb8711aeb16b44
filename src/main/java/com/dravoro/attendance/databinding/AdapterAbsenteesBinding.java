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
 * A view binding for the layout resource {@code adapter_absentees.xml}.
 */
public final class AdapterAbsenteesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbsentDays;

  @NonNull
  public final TextView tvEmployee;

  private AdapterAbsenteesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbsentDays,
      @NonNull TextView tvEmployee) {
    this.rootView = rootView;
    this.tvAbsentDays = tvAbsentDays;
    this.tvEmployee = tvEmployee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * @param inflater The layout inflater used to inflate the new view.
   * @return A binding for the inflated view hierarchy.
   */
  @NonNull
  public static AdapterAbsenteesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params; adapters building rows usually call the
    // three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view hierarchy will be attached
   * to {@code parent} as its child. Otherwise, it won't be attached to {@code parent}.</p>
   * @param inflater The layout inflater used to inflate the new view.
   * @param parent The parent view to attach to.
   * @param attachToParent Whether to attach to the given {@code parent}.
   * @return A binding for the inflated view hierarchy.
   * <p>
   * Important: do not pass {@code true} if the returned view will have another parent.
   */
  @NonNull
  public static AdapterAbsenteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive layout params from it. Attaching is
    // done below so the row root, not parent, is returned.
    View root = inflater.inflate(R.layout.adapter_absentees, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to the layout.
   *
   * @param rootView rootView of the inflated view hierarchy.
   * @return A new instance of AdapterAbsenteesBinding bound to the given view hierarchy.
   * <p>
   * Important: this method will throw a {@code NullPointerException} if a required child view
   * cannot be found in {@code rootView}.
   */
  @NonNull
  public static AdapterAbsenteesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view;
    // later ones are not checked.
    missingId: {
      id = R.id.tvAbsentDays;
      TextView tvAbsentDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentDays == null) {
        break missingId;
      }

      id = R.id.tvEmployee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterAbsenteesBinding((LinearLayout) rootView, tvAbsentDays, tvEmployee);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
