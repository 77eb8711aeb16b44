/*
 * Binds the dialog_alert_custom layout: inflate creates the tree and calls bind, which finds five
 * required children by ID and builds the binding from them. Unlike bindings with a FullScreen
 * field, the root is cast to RelativeLayout only in the constructor call, after all lookups
 * succeed. A missing child makes bind throw a NullPointerException naming its resource.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAlertCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields use camelCase forms of snake_case IDs: btnOk is found under btn_ok, ivIcon under
   * iv_icon, and so on.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lldialogcustom;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvConfirmTitleMessage;

  private DialogAlertCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lldialogcustom, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvConfirmTitleMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.lldialogcustom = lldialogcustom;
    this.tvAlertMessage = tvAlertMessage;
    this.tvConfirmTitleMessage = tvConfirmTitleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater only uses parent for layout parameters; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no cast before the lookups here, so a missing child is reported even when the
      // root has the wrong type; a wrong type fails only later at the cast.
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

      id = R.id.lldialogcustom;
      LinearLayout lldialogcustom = ViewBindings.findChildViewById(rootView, id);
      if (lldialogcustom == null) {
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

      // The cast happens only after all five views are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogAlertCustomBinding((RelativeLayout) rootView, btnOk, ivIcon,
          lldialogcustom, tvAlertMessage, tvConfirmTitleMessage);
    }
    // For example, if btn_ok is found but iv_icon is not, id is R.id.iv_icon and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
