/*
 * Holds typed references to an app bar layout's root, its progress bar and its toolbar. Both
 * inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up each required child in turn and throws as soon as one is absent, so a
 * returned instance has every field set.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavilor.refreshingrewards.R;

public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar appBarProgress;

  @NonNull
  public final Toolbar appToolbar;

  private ViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ProgressBar appBarProgress, @NonNull Toolbar appToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarProgress = appBarProgress;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    // The root must itself be an AppBarLayout, or this cast throws a ClassCastException before any
    // child lookup.
    AppBarLayout appBar = (AppBarLayout) rootView;
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
    // For example, a layout that lacks app_toolbar reaches the throw with id equal to
    // R.id.app_toolbar.
    missingId: {
      id = R.id.app_bar_progress;
      ProgressBar appBarProgress = ViewBindings.findChildViewById(rootView, R.id.app_bar_progress);
      if (appBarProgress == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      return new ViewAppbarBinding((AppBarLayout) rootView, appBar, appBarProgress, appToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
