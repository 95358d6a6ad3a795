/*
 * Wraps the tout layout, whose root is a CardView, and exposes only that root; there are no
 * variables to bind.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavilor.refreshingrewards.R;

public final class DashboardFrequencyRewardListToutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DashboardFrequencyRewardListToutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFrequencyRewardListToutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFrequencyRewardListToutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply LayoutParams while returning the
    // inflated view itself; adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.dashboard_frequency_reward_list_tout, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFrequencyRewardListToutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails this cast with ClassCastException.
    return new DashboardFrequencyRewardListToutBinding((CardView) rootView);
  }
}
