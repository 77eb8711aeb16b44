/*
 * Gives typed access to the views of the content_photo_gallery layout. Either inflate method
 * builds the view tree and passes it to bind, which looks up each required child by ID and hands
 * them to the private constructor. The object holds only final view references and keeps no other
 * state. The root must be a RelativeLayout, and bind throws for the first required view it cannot
 * find, so a caller never receives a partly filled binding.
 */
package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ContentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBranchList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ContentPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullScreen, @NonNull MaterialButton btnGetReport,
      @NonNull LinearLayout llHeading, @NonNull LinearLayout llHeadingDates,
      @NonNull ScrollView llReportHolder, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerBranchList, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.FullScreen = FullScreen;
    this.btnGetReport = btnGetReport;
    this.llHeading = llHeading;
    this.llHeadingDates = llHeadingDates;
    this.llReportHolder = llReportHolder;
    this.recyclerView = recyclerView;
    this.spinnerBranchList = spinnerBranchList;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the view. Attachment happens below, and only on request. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout FullScreen = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // The lookups run in this order, and the first missing view decides the error.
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ContentPhotoGalleryBinding((RelativeLayout) rootView, FullScreen, btnGetReport,
          llHeading, llHeadingDates, llReportHolder, recyclerView, spinnerBranchList, textView1,
          textView2);
    }
    // This is reached only through a break. For example, if btnGetReport is found but llHeading is
    // not, id equals R.id.llHeading and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
