/*
 * Binds the employee-photo screen's layout to typed fields. The inflate methods build the view
 * tree from R.layout.fragment_employee_photo and pass its root to bind. bind finds each required
 * child view and stores it, with the root, in final fields, and throws if any of them is absent.
 * Callers then reach the widgets through the public fields and the root through getRoot, without
 * further lookups.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmployeePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSaveEmpPhoto;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup. Anything done to it also changes the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imgCurrentPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llCameraButtons;

  @NonNull
  public final LinearLayout llUpdateButton;

  @NonNull
  public final Spinner spinnerEmpList;

  @NonNull
  public final TextView tvCurrentPhoto;

  /**
   * The constructor is private, so a holder can only come from bind, which has already checked
   * that no argument is null.
   */
  private FragmentEmployeePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSaveEmpPhoto, @NonNull LinearLayout fragmentContainer,
      @NonNull ImageView imgCurrentPhoto, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llCameraButtons, @NonNull LinearLayout llUpdateButton,
      @NonNull Spinner spinnerEmpList, @NonNull TextView tvCurrentPhoto) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnSaveEmpPhoto = btnSaveEmpPhoto;
    this.fragmentContainer = fragmentContainer;
    this.imgCurrentPhoto = imgCurrentPhoto;
    this.imgPhoto = imgPhoto;
    this.llCameraButtons = llCameraButtons;
    this.llUpdateButton = llUpdateButton;
    this.spinnerEmpList = spinnerEmpList;
    this.tvCurrentPhoto = tvCurrentPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout parameters from a container and is
   * not attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentEmployeePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attach stays false
    // here. Attaching is done by hand below, and only when requested; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_employee_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null breaks out of this block, so id
    // always names the view that was missing. For example, if btnCamera is found but btnCancel is
    // not, id holds R.id.btnCancel at the break and no later view is searched.
    missingId: {
      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveEmpPhoto;
      MaterialButton btnSaveEmpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEmpPhoto == null) {
        break missingId;
      }

      // Both this cast and the one at the constructor call throw ClassCastException if bind is
      // given a root that is not a LinearLayout.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.imgCurrentPhoto;
      ImageView imgCurrentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentPhoto == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llCameraButtons;
      LinearLayout llCameraButtons = ViewBindings.findChildViewById(rootView, id);
      if (llCameraButtons == null) {
        break missingId;
      }

      id = R.id.llUpdateButton;
      LinearLayout llUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateButton == null) {
        break missingId;
      }

      id = R.id.spinnerEmpList;
      Spinner spinnerEmpList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmpList == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhoto;
      TextView tvCurrentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoto == null) {
        break missingId;
      }

      return new FragmentEmployeePhotoBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnSaveEmpPhoto, fragmentContainer, imgCurrentPhoto, imgPhoto, llCameraButtons,
          llUpdateButton, spinnerEmpList, tvCurrentPhoto);
    }
    // This is reached only through a break. getResourceName turns the saved id into its full
    // resource name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
