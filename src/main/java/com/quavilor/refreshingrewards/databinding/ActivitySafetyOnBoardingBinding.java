/*
 * Wraps the activity_safety_on_boarding layout with a LinearLayout root, exposing a coordinator
 * layout, a fragment container and the app bar as its own ViewAppbarBinding. Inflation runs
 * unattached, adds to the parent on request, then calls bind. bind checks the three ids in a fixed
 * order and stops at the first one missing.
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

public final class ActivitySafetyOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout activityOnboardingCoordinatorLayout;

  @NonNull
  public final FrameLayout activityOnboardingFragmentContainer;

  @NonNull
  public final ViewAppbarBinding viewAppBar;

  private ActivitySafetyOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout activityOnboardingCoordinatorLayout,
      @NonNull FrameLayout activityOnboardingFragmentContainer,
      @NonNull ViewAppbarBinding viewAppBar) {
    this.rootView = rootView;
    this.activityOnboardingCoordinatorLayout = activityOnboardingCoordinatorLayout;
    this.activityOnboardingFragmentContainer = activityOnboardingFragmentContainer;
    this.viewAppBar = viewAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_safety_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the exception below names the view whose lookup failed;
    // with both the coordinator and app bar absent, only the coordinator is reported because it is
    // checked first.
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

      id = R.id.viewAppBar;
      View viewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBar == null) {
        break missingId;
      }
      // The app bar is bound as a nested binding only after all three views are found, so a
      // failure never leaves a partial binding.
      ViewAppbarBinding binding_viewAppBar = ViewAppbarBinding.bind(viewAppBar);

      return new ActivitySafetyOnBoardingBinding((LinearLayout) rootView,
          activityOnboardingCoordinatorLayout, activityOnboardingFragmentContainer,
          binding_viewAppBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
