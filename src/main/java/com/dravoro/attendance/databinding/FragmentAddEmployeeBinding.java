/*
 * Gives typed, non-null access to the add-employee form: two text inputs for name and mobile, save
 * and cancel buttons, and the root LinearLayout, which is exposed again as fragmentContainer.
 * inflate builds R.layout.fragment_add_employee and passes its root to bind. bind looks up the
 * four children in order and throws at the first one absent.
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

public final class FragmentAddEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etEmployeeMobile;

  @NonNull
  public final TextInputEditText etEmployeeName;

  /**
   * Alias of rootView, set from the root by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  private FragmentAddEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etEmployeeMobile, @NonNull TextInputEditText etEmployeeName,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etEmployeeMobile = etEmployeeMobile;
    this.etEmployeeName = etEmployeeName;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent.
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmployeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmployeeMobile;
      TextInputEditText etEmployeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeMobile == null) {
        break missingId;
      }

      id = R.id.etEmployeeName;
      TextInputEditText etEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so for a root of the wrong type, a
      // missing child is reported before any ClassCastException.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      return new FragmentAddEmployeeBinding((LinearLayout) rootView, btnCancel, btnSave,
          etEmployeeMobile, etEmployeeName, fragmentContainer);
    }
    // The message names the first missing view in lookup order, for example
    // "com.dravoro.attendance:id/etEmployeeName".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods propagate this; with attachToParent true, the root is already in parent
    // when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
