/*
 * Finds the app bar and the toolbar in an OnboardingActivity's view tree and assigns them to its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws when a view is missing or has the wrong type.
 */
package com.quavilor.refreshingrewards.ui.onboarding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quavilor.refreshingrewards.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // unbind works once; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolbar = null;
  }
}
