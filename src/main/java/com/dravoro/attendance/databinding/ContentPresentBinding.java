/*
 * Wraps the content_present layout in an object whose public fields point at its views, found once
 * when the binding is built. inflate creates the tree and always calls bind, and bind resolves
 * thirteen children by ID under the root before calling the private constructor. The root itself
 * is cast to RelativeLayout and stored twice, as the private rootView and as FullScreen.
 * Construction is all or nothing: one absent view aborts it with a NullPointerException whose
 * message names that view's resource.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;
import com.google.android.material.button.MaterialButton;

public final class ContentPresentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child; it is identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout FullScreen;

  @NonNull
  public final MaterialButton btnGetReport;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llHeadingDates;

  @NonNull
  public final ScrollView llReportHolder;

  /**
   * radioGroup, rbHourly and rbNow are each looked up separately under the root, so each needs its
   * own ID in the layout even if the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHourly;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  /**
   * Like every field here, this must exist in the layout; bind rejects a tree where it is missing,
   * whatever role it plays.
   */
  @NonNull
  public final TextView tvDummy1;

  @NonNull
  public final TextView tvDummy2;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTableHeader;

  private ContentPresentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullScreen, @NonNull MaterialButton btnGetReport,
      @NonNull LinearLayout llHeading, @NonNull LinearLayout llHeadingDates,
      @NonNull ScrollView llReportHolder, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHourly, @NonNull RadioButton rbNow, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerBranchList, @NonNull TextView tvDummy1, @NonNull TextView tvDummy2,
      @NonNull TextView tvHeading, @NonNull TextView tvTableHeader) {
    this.rootView = rootView;
    this.FullScreen = FullScreen;
    this.btnGetReport = btnGetReport;
    this.llHeading = llHeading;
    this.llHeadingDates = llHeadingDates;
    this.llReportHolder = llReportHolder;
    this.radioGroup = radioGroup;
    this.rbHourly = rbHourly;
    this.rbNow = rbNow;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
    this.tvDummy1 = tvDummy1;
    this.tvDummy2 = tvDummy2;
    this.tvHeading = tvHeading;
    this.tvTableHeader = tvTableHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the returned root stays detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. The view is added by
    // hand afterwards, so bind always works on the inflated root rather than on parent. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPresentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a wrong root type surfaces as ClassCastException before any child is
      // looked up.
      RelativeLayout FullScreen = (RelativeLayout) rootView;

      // Each step writes id first and then searches for it; the break relies on id still naming
      // the view that failed.
      id = R.id.btnGetReport;
      MaterialButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.llHeadingDates;
      LinearLayout llHeadingDates = ViewBindings.findChildViewById(rootView, id);
      if (llHeadingDates == null) {
        break missingId;
      }

      id = R.id.llReportHolder;
      ScrollView llReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (llReportHolder == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbHourly;
      RadioButton rbHourly = ViewBindings.findChildViewById(rootView, id);
      if (rbHourly == null) {
        break missingId;
      }

      id = R.id.rbNow;
      RadioButton rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerBranchList;
      Spinner spinnerBranchList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchList == null) {
        break missingId;
      }

      id = R.id.tvDummy1;
      TextView tvDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy1 == null) {
        break missingId;
      }

      id = R.id.tvDummy2;
      TextView tvDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy2 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTableHeader;
      TextView tvTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTableHeader == null) {
        break missingId;
      }

      return new ContentPresentBinding((RelativeLayout) rootView, FullScreen, btnGetReport,
          llHeading, llHeadingDates, llReportHolder, radioGroup, rbHourly, rbNow, recyclerView,
          spinnerBranchList, tvDummy1, tvDummy2, tvHeading, tvTableHeader);
    }
    // Only a break reaches here. If, say, the first twelve lookups succeed and tvTableHeader is
    // null, id is R.id.tvTableHeader, and the resource name is looked up through the root's
    // Resources and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
