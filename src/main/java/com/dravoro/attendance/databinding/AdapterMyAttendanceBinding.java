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
 * A view binding for the layout resource {@code adapter_my_attendance.xml}.
 */
public final class AdapterMyAttendanceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHM;

  @NonNull
  public final TextView tvInTime1;

  @NonNull
  public final TextView tvInTime2;

  @NonNull
  public final TextView tvOutTime1;

  @NonNull
  public final TextView tvOutTime2;

  private AdapterMyAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHM, @NonNull TextView tvInTime1, @NonNull TextView tvInTime2,
      @NonNull TextView tvOutTime1, @NonNull TextView tvOutTime2) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHM = tvHM;
    this.tvInTime1 = tvInTime1;
    this.tvInTime2 = tvInTime2;
    this.tvOutTime1 = tvOutTime1;
    this.tvOutTime2 = tvOutTime2;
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
  public static AdapterMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AdapterMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive layout params from it. Attaching is
    // done below so the row root, not parent, is returned.
    View root = inflater.inflate(R.layout.adapter_my_attendance, parent, false);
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
   * @return A new instance of AdapterMyAttendanceBinding bound to the given view hierarchy.
   * <p>
   * Important: this method will throw a {@code NullPointerException} if a required child view
   * cannot be found in {@code rootView}.
   */
  @NonNull
  public static AdapterMyAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and id is reassigned before each one. A break therefore
    // leaves id naming the first missing view. For example, if tvInTime2 is absent, the message
    // names it and the two out-time lookups never run.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHM;
      TextView tvHM = ViewBindings.findChildViewById(rootView, id);
      if (tvHM == null) {
        break missingId;
      }

      id = R.id.tvInTime1;
      TextView tvInTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime1 == null) {
        break missingId;
      }

      id = R.id.tvInTime2;
      TextView tvInTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime2 == null) {
        break missingId;
      }

      id = R.id.tvOutTime1;
      TextView tvOutTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime1 == null) {
        break missingId;
      }

      id = R.id.tvOutTime2;
      TextView tvOutTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterMyAttendanceBinding((LinearLayout) rootView, tvDate, tvHM, tvInTime1,
          tvInTime2, tvOutTime1, tvOutTime2);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
