/*
 * Binds confirmation_dialog_content_layout, exposing the AppCompatButtons btnNo and btnOk, an icon
 * and two TextViews under a RelativeLayout root. inflate builds the tree, and bind resolves every
 * child by ID before calling the private constructor, so a returned binding never holds a null
 * view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;

/**
 * Unlike the alert bindings, the buttons here are typed as AppCompatButton. The layout must
 * declare views of that type or a subclass at btn_no and btn_ok, or the assignment in bind fails
 * with ClassCastException.
 */
public final class ConfirmationDialogContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvConfirmTitleMessage;

  private ConfirmationDialogContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnOk, @NonNull ImageView ivIcon,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvConfirmTitleMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvAlertMessage = tvAlertMessage;
    this.tvConfirmTitleMessage = tvConfirmTitleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning the binding of a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.confirmation_dialog_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups proceed btn_no, btn_ok, iv_icon, tv_alert_message, then tv_confirm_title_message. If
    // btn_ok were missing, the break leaves id at btn_ok and the later lookups are skipped.
    missingId: {
      id = R.id.btn_no;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_confirm_title_message;
      TextView tvConfirmTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitleMessage == null) {
        break missingId;
      }

      return new ConfirmationDialogContentLayoutBinding((RelativeLayout) rootView, btnNo, btnOk,
          ivIcon, tvAlertMessage, tvConfirmTitleMessage);
    }
    // The NullPointerException carries the resolved resource name so the missing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
