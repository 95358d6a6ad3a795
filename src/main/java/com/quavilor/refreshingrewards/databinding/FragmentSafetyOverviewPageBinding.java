/*
 * Binds the safety overview page layout through plain view binding. bind looks up the image,
 * message and title children of an inflated root and throws if any of them is absent, while the
 * inflate overloads create that root first. The root LinearLayout is exposed both through getRoot
 * and as viewPagerWindow, so both references name the same view.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quavilor.refreshingrewards.R;

public final class FragmentSafetyOverviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout viewPagerWindow;

  private FragmentSafetyOverviewPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull MaterialTextView message, @NonNull MaterialTextView title,
      @NonNull LinearLayout viewPagerWindow) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.title = title;
    this.viewPagerWindow = viewPagerWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyOverviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for adding the returned view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyOverviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the page root
    // rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_safety_overview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyOverviewPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the error
    // below names the first absent child in image, message, title order.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself serves as viewPagerWindow, so no lookup is needed; the cast assumes the
      // layout's root is a LinearLayout.
      LinearLayout viewPagerWindow = (LinearLayout) rootView;
      return new FragmentSafetyOverviewPageBinding((LinearLayout) rootView, image, message, title,
          viewPagerWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root without a title child produces a message ending in the resource name of
    // R.id.title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
