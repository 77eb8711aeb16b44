/*
 * Binds the group set-up screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_group and hands the root to bind. bind looks up the three buttons and three
 * text inputs, in field order, and keeps them with the root. If any of them is missing it throws,
 * so a returned holder has every field set.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSetUp;

  @NonNull
  public final TextInputEditText etCompanyCode;

  @NonNull
  public final TextInputEditText etEmployeeCode;

  @NonNull
  public final TextInputEditText etOutletCode;

  /**
   * This refers to the root view itself, since bind assigns it from the cast root rather than
   * finding it by id.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  private FragmentGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSetUp,
      @NonNull TextInputEditText etCompanyCode, @NonNull TextInputEditText etEmployeeCode,
      @NonNull TextInputEditText etOutletCode, @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSetUp = btnSetUp;
    this.etCompanyCode = etCompanyCode;
    this.etEmployeeCode = etEmployeeCode;
    this.etOutletCode = etOutletCode;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters, and attach is false. The root is
   * added to parent afterwards, and only when attachToParent is true, which therefore needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // The current id is saved before each lookup, and any null lookup leaves the block. That way
    // the code after the block knows which required view stopped binding, and any views after it
    // are never searched.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSetUp;
      MaterialButton btnSetUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSetUp == null) {
        break missingId;
      }

      id = R.id.etCompanyCode;
      TextInputEditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.etEmployeeCode;
      TextInputEditText etEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeCode == null) {
        break missingId;
      }

      id = R.id.etOutletCode;
      TextInputEditText etOutletCode = ViewBindings.findChildViewById(rootView, id);
      if (etOutletCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      return new FragmentGroupBinding((LinearLayout) rootView, btnCancel, btnReset, btnSetUp,
          etCompanyCode, etEmployeeCode, etOutletCode, fragmentContainer);
    }
    // The saved id is resolved to its resource name for the message; this runs only after a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
