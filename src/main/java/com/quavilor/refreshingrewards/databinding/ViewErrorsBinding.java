/*
 * Combines three nested error bindings with two buttons inside one relative layout. bind finds
 * each included error view by id and wraps it with that view's own binding class. It looks up the
 * two buttons directly, in a fixed order, and stops at the first missing child. A caller gets
 * either a binding where all five members are set or an exception that names the missing id.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavilor.refreshingrewards.R;

public final class ViewErrorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view, so its own root is reached through apiError.getRoot().
   */
  @NonNull
  public final ViewErrorApiFailedBinding apiError;

  @NonNull
  public final ViewErrorAuthErrorBinding authError;

  @NonNull
  public final Button logIn;

  @NonNull
  public final ViewErrorNoInternetConnectionBinding noInternetError;

  @NonNull
  public final Button retry;

  private ViewErrorsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewErrorApiFailedBinding apiError, @NonNull ViewErrorAuthErrorBinding authError,
      @NonNull Button logIn, @NonNull ViewErrorNoInternetConnectionBinding noInternetError,
      @NonNull Button retry) {
    this.rootView = rootView;
    this.apiError = apiError;
    this.authError = authError;
    this.logIn = logIn;
    this.noInternetError = noInternetError;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apiError;
      // A plain View is enough here, because the nested bind below performs the cast to the
      // included layout's root type.
      View apiError = ViewBindings.findChildViewById(rootView, R.id.apiError);
      if (apiError == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup. If the included view's root is not a
      // RelativeLayout, the ClassCastException surfaces here instead of the missing-id exception.
      ViewErrorApiFailedBinding binding_apiError = ViewErrorApiFailedBinding.bind(apiError);

      id = R.id.authError;
      View authError = ViewBindings.findChildViewById(rootView, R.id.authError);
      if (authError == null) {
        break missingId;
      }
      ViewErrorAuthErrorBinding binding_authError = ViewErrorAuthErrorBinding.bind(authError);

      id = R.id.logIn;
      Button logIn = ViewBindings.findChildViewById(rootView, R.id.logIn);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.noInternetError;
      // This lookup runs only after apiError, authError and logIn were all found. The order
      // decides which id is reported when more than one child is missing.
      View noInternetError = ViewBindings.findChildViewById(rootView, R.id.noInternetError);
      if (noInternetError == null) {
        break missingId;
      }
      // ViewErrorNoInternetConnectionBinding casts to LinearLayout, so this included view must
      // have a LinearLayout root, unlike the other two error views.
      ViewErrorNoInternetConnectionBinding binding_noInternetError = ViewErrorNoInternetConnectionBinding.bind(noInternetError);

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, R.id.retry);
      if (retry == null) {
        break missingId;
      }

      return new ViewErrorsBinding((RelativeLayout) rootView, binding_apiError, binding_authError,
          logIn, binding_noInternetError, retry);
    }
    // id still holds the last id assigned before the break. For example, if only retry is missing,
    // the message names R.id.retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
