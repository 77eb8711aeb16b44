/*
 * Binds the alert_dialog_content_layout view tree: an OK MaterialButton, an icon and two TextViews
 * under a RelativeLayout root. inflate produces the tree, and bind pulls each child out by ID,
 * returning a binding only when all four exist. getRoot gives the view to place in a container.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is a direct reference into the inflated tree, so changes made through it show
 * up in the displayed layout.
 */
public final class AlertDialogContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvTitleMessageCommon;

  private AlertDialogContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivIcon, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvTitleMessageCommon) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvAlertMessage = tvAlertMessage;
    this.tvTitleMessageCommon = tvTitleMessageCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the returned view is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.alert_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // IDs here use snake_case names that differ from the field names; a lookup matches the ID,
      // not the field name.
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_message_common;
      TextView tvTitleMessageCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessageCommon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout file must keep that root type for bind
      // to succeed.
      return new AlertDialogContentLayoutBinding((RelativeLayout) rootView, btnOk, ivIcon,
          tvAlertMessage, tvTitleMessageCommon);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
