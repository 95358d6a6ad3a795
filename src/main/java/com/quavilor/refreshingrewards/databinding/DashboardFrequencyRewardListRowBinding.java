/*
 * Declares the binding for the frequency reward list row layout: typed references to the row's
 * progress text, body text and dot progress view, the bound Reward, and static factories that
 * inflate the layout or attach to an already inflated view. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated sibling, which calls the
 * ViewDataBinding helpers with the row layout id. setReward is left to the subclass, which stores
 * the reward and copies its fields into these views.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Reward;
import com.quavilor.refreshingrewards.ui.common.DotProgressView;

public abstract class DashboardFrequencyRewardListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dashboardFrequencyRewardListRowProgressText;

  @NonNull
  public final TextView frequencyRewardRowBody;

  @NonNull
  public final DotProgressView frequencyRewardRowProgress;

  /**
   * Last Reward handed to setReward and returned by getReward; it is null until a reward is set.
   */
  @Bindable
  protected Reward mReward;

  /**
   * The subclass casts the three views out of its mapped view array and passes them here;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected DashboardFrequencyRewardListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dashboardFrequencyRewardListRowProgressText,
      TextView frequencyRewardRowBody, DotProgressView frequencyRewardRowProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardFrequencyRewardListRowProgressText = dashboardFrequencyRewardListRowProgressText;
    this.frequencyRewardRowBody = frequencyRewardRowBody;
    this.frequencyRewardRowProgress = frequencyRewardRowProgress;
  }

  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static DashboardFrequencyRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFrequencyRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root before the binding is returned.
    return ViewDataBinding.<DashboardFrequencyRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_frequency_reward_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFrequencyRewardListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFrequencyRewardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFrequencyRewardListRowBinding>inflateInternal(inflater, R.layout.dashboard_frequency_reward_list_row, null, false, component);
  }

  public static DashboardFrequencyRewardListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFrequencyRewardListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the row layout; the result is cast to this type.
    return (DashboardFrequencyRewardListRowBinding)bind(component, view, R.layout.dashboard_frequency_reward_list_row);
  }
}
