/*
 * Binds a linear layout that has no child views with ids, so the binding exposes only its root.
 * ViewErrorsBinding wraps an included view with it, so that view's root must be a LinearLayout.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavilor.refreshingrewards.R;

public final class ViewErrorNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewErrorNoInternetConnectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNoInternetConnectionBinding bind(@NonNull View rootView) {
    // A null root fails fast here with the parameter name. Any other view type fails at the cast
    // to LinearLayout on the next statement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewErrorNoInternetConnectionBinding((LinearLayout) rootView);
  }
}
