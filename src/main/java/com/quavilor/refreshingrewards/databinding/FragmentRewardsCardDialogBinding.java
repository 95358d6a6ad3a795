/*
 * Defines the typed data-binding handle for the rewards card dialog layout. It holds two bindable
 * variables: the shared preferences helper that supplies the displayed data, and the dialog
 * fragment that receives clicks. Static factories inflate that layout or bind a view that already
 * exists. The setters are abstract, so each concrete binding decides how a new value marks its
 * views for rebinding, and the getters only return the stored fields.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.ui.main.modals.RewardsCardDialogFragment;

public abstract class FragmentRewardsCardDialogBinding extends ViewDataBinding {
  @Bindable
  protected SharedPreferencesUtil mSharedPrefs;

  @Bindable
  protected RewardsCardDialogFragment mEventHandlers;

  protected FragmentRewardsCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharedPrefs(@Nullable SharedPreferencesUtil sharedPrefs);

  @Nullable
  public SharedPreferencesUtil getSharedPrefs() {
    return mSharedPrefs;
  }

  public abstract void setEventHandlers(@Nullable RewardsCardDialogFragment eventHandlers);

  @Nullable
  public RewardsCardDialogFragment getEventHandlers() {
    return mEventHandlers;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload below.
   */
  @NonNull
  public static FragmentRewardsCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rewards_card_dialog and returns its binding,
    // typed by the explicit type parameter.
    return ViewDataBinding.<FragmentRewardsCardDialogBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the caller must add the returned
    // root view to a parent itself.
    return ViewDataBinding.<FragmentRewardsCardDialogBinding>inflateInternal(inflater, R.layout.fragment_rewards_card_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRewardsCardDialogBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsCardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rewards_card_dialog.
    return (FragmentRewardsCardDialogBinding)bind(component, view, R.layout.fragment_rewards_card_dialog);
  }
}
