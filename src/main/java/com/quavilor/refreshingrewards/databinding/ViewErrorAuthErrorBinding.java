/*
 * Binds a relative layout with no child views that have ids, so the binding holds only the root.
 * ViewErrorsBinding binds it to an included view that it finds by id.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavilor.refreshingrewards.R;

public final class ViewErrorAuthErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewErrorAuthErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorAuthErrorBinding bind(@NonNull View rootView) {
    // The null check is the only validation, because there are no children to find. The cast that
    // follows throws if the view is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewErrorAuthErrorBinding((RelativeLayout) rootView);
  }
}
