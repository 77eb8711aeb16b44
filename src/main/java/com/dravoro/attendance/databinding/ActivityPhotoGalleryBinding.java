package com.dravoro.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravoro.attendance.R;

/**
 * A view binding for the layout resource {@code activity_photo_gallery.xml}.
 */
public final class ActivityPhotoGalleryBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPhotoGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * @param inflater The layout inflater used to inflate the new view.
   * @return A binding for the inflated view hierarchy.
   */
  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout inflater.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view hierarchy will be attached
   * to {@code parent} as its child. Otherwise, it won't be attached to {@code parent}.</p>
   * @param inflater The layout inflater used to inflate the new view.
   * @param parent The parent view to attach to.
   * @param attachToParent Whether to attach to the given {@code parent}.
   * @return A binding for the inflated view hierarchy.
   * <p>
   * Important: do not pass {@code true} if the returned view will have another parent.
   */
  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params from it. Attaching is
    // done below so this method still returns the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to the layout.
   *
   * @param rootView rootView of the inflated view hierarchy.
   * @return A new instance of ActivityPhotoGalleryBinding bound to the given view hierarchy.
   * <p>
   * Important: this method will throw a {@code NullPointerException} if a required child view
   * cannot be found in {@code rootView}.
   */
  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityPhotoGalleryBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
