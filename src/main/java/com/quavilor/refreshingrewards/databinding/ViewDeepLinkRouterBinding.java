/*
 * Wraps a relative layout whose only required child is a progress bar. Inflation or an existing
 * view both go through bind, which either returns a complete binding or throws naming the missing
 * child.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavilor.refreshingrewards.R;

public final class ViewDeepLinkRouterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  private ViewDeepLinkRouterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeepLinkRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeepLinkRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even when the view is not attached. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_deep_link_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeepLinkRouterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit point for a failed lookup. A null progressIndicator breaks
    // to the throw with id still holding R.id.progress_indicator.
    missingId: {
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ViewDeepLinkRouterBinding((RelativeLayout) rootView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
