/*
 * Wraps the activity_onboarding layout, whose root is a LinearLayout, and exposes its coordinator
 * layout and fragment container. Both inflate overloads inflate the layout unattached, add it to
 * the parent if asked, and pass the root to bind, which looks up each required child by id and
 * either returns the binding or throws.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavilor.refreshingrewards.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout activityOnboardingCoordinatorLayout;

  @NonNull
  public final FrameLayout activityOnboardingFragmentContainer;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout activityOnboardingCoordinatorLayout,
      @NonNull FrameLayout activityOnboardingFragmentContainer) {
    this.rootView = rootView;
    this.activityOnboardingCoordinatorLayout = activityOnboardingCoordinatorLayout;
    this.activityOnboardingFragmentContainer = activityOnboardingFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; addView attaches it afterwards. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and breaks out, the
    // exception names that view; if only the fragment container is absent, the message names
    // activity_onboarding_fragment_container.
    missingId: {
      id = R.id.activity_onboarding_coordinator_layout;
      CoordinatorLayout activityOnboardingCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_fragment_container;
      FrameLayout activityOnboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOnboardingBinding((LinearLayout) rootView,
          activityOnboardingCoordinatorLayout, activityOnboardingFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
