/*
 * Binds the adapter_present layout, exposing its two TextViews as typed fields on a LinearLayout
 * root. The inflate overloads create the tree and pass it to bind, which looks each child up by ID
 * and builds the binding only when both are found.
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

public final class AdapterPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvSlNo;

  private AdapterPresentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmployee,
      @NonNull TextView tvSlNo) {
    this.rootView = rootView;
    this.tvEmployee = tvEmployee;
    this.tvSlNo = tvSlNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent, so the root gets no layout
    // params from a parent. Attaching manually keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.adapter_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPresentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvEmployee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tvSlNo;
      TextView tvSlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AdapterPresentBinding((LinearLayout) rootView, tvEmployee, tvSlNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
