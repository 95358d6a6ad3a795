/*
 * Declares the binding type for a promotion list row: one title view and a bindable Promotion. The
 * static inflate and bind methods create the concrete binding from
 * R.layout.dashboard_promotion_list_row, which is either freshly inflated or taken from an
 * existing view.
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
import com.quavilor.refreshingrewards.database.Promotion;

public abstract class DashboardPromotionListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyRewardRowTitle;

  /**
   * Set only through the abstract setter, so a subclass decides how a new promotion reaches the
   * title.
   */
  @Bindable
  protected Promotion mPromotion;

  protected DashboardPromotionListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView frequencyRewardRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyRewardRowTitle = frequencyRewardRowTitle;
  }

  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * Uses the default component; attachToRoot follows the usual LayoutInflater rules.
   */
  @NonNull
  public static DashboardPromotionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPromotionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardPromotionListRowBinding>inflateInternal(inflater, R.layout.dashboard_promotion_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardPromotionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPromotionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row view is returned detached.
    return ViewDataBinding.<DashboardPromotionListRowBinding>inflateInternal(inflater, R.layout.dashboard_promotion_list_row, null, false, component);
  }

  public static DashboardPromotionListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardPromotionListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the promotion row layout.
    return (DashboardPromotionListRowBinding)bind(component, view, R.layout.dashboard_promotion_list_row);
  }
}
