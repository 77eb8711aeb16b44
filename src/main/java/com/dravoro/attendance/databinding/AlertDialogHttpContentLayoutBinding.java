/*
 * Binds alert_dialog_http_content_layout, which has the same OK button, icon and alert message IDs
 * as the plain alert layout, plus a note TextView and its own title TextView. inflate builds the
 * tree and hands its root to bind. bind resolves the five children by ID in order and constructs
 * the binding only if none is missing; otherwise it throws, naming the first absent ID.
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
 * Holds five child views plus the RelativeLayout root, all assigned once by the private
 * constructor.
 */
public final class AlertDialogHttpContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvNoteMessage;

  @NonNull
  public final TextView tvTitleMessageHttp;

  private AlertDialogHttpContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivIcon, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvNoteMessage, @NonNull TextView tvTitleMessageHttp) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.tvAlertMessage = tvAlertMessage;
    this.tvNoteMessage = tvNoteMessage;
    this.tvTitleMessageHttp = tvTitleMessageHttp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogHttpContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached; the caller must add it to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogHttpContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled with addView after inflation so bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_http_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogHttpContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // btn_ok, iv_icon and tv_alert_message are the same IDs used by the other dialog bindings, but
    // each lookup searches only within this rootView.
    missingId: {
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

      id = R.id.tv_note_message;
      TextView tvNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_message_http;
      TextView tvTitleMessageHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessageHttp == null) {
        break missingId;
      }

      return new AlertDialogHttpContentLayoutBinding((RelativeLayout) rootView, btnOk, ivIcon,
          tvAlertMessage, tvNoteMessage, tvTitleMessageHttp);
    }
    // Reached only via break; id identifies the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
