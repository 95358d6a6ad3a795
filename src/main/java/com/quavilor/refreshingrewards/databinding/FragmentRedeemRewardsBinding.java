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
import androidx.recyclerview.widget.RecyclerView;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.database.Account;

/**
 * Base binding for fragment_redeem_rewards. It exposes the offer list and the empty state and
 * holds the account variable, which setAccount in the subclass updates.
 */
public abstract class FragmentRedeemRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @Bindable
  protected Account mAccount;

  protected FragmentRedeemRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyState, RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.offersRecyclerView = offersRecyclerView;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemRewardsBinding>inflateInternal(inflater, R.layout.fragment_redeem_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemRewardsBinding>inflateInternal(inflater, R.layout.fragment_redeem_rewards, null, false, component);
  }

  public static FragmentRedeemRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRedeemRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRedeemRewardsBinding)bind(component, view, R.layout.fragment_redeem_rewards);
  }
}
