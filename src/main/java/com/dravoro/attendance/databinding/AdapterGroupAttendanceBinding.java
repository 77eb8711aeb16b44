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
 * A view binding for the layout resource {@code adapter_group_attendance.xml}.
 */
public final class AdapterGroupAttendanceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvTotal;

  private AdapterGroupAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbsent,
      @NonNull TextView tvBranch, @NonNull TextView tvPresent, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvAbsent = tvAbsent;
    this.tvBranch = tvBranch;
    this.tvPresent = tvPresent;
    this.tvTotal = tvTotal;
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
  public static AdapterGroupAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AdapterGroupAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive layout params from it. Attaching is
    // done below so the row root, not parent, is returned.
    View root = inflater.inflate(R.layout.adapter_group_attendance, parent, false);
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
   * @return A new instance of AdapterGroupAttendanceBinding bound to the given view hierarchy.
   * <p>
   * Important: this method will throw a {@code NullPointerException} if a required child view
   * cannot be found in {@code rootView}.
   */
  @NonNull
  public static AdapterGroupAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and id is reassigned before each one. A break therefore
    // leaves id naming the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.tvAbsent;
      TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterGroupAttendanceBinding((LinearLayout) rootView, tvAbsent, tvBranch,
          tvPresent, tvTotal);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
