/*
 * Declares a data-bound reward card with three bindable inputs: whether an offer is being added,
 * the offer itself and the amount currently on the card. Setters are abstract, so a subclass
 * decides how a new value marks the view for rebinding. Getters return the stored fields directly.
 * Every inflate and bind overload ends at ViewDataBinding with R.layout.view_reward_card, the
 * default component being supplied when none is passed.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.network.api.sale.ItemConfig;

/**
 * Instances come only from the static inflate and bind methods. The concrete subclass that
 * ViewDataBinding creates implements the setters.
 */
public abstract class ViewRewardCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addOffer;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView offerWrap;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Stored as a nullable Boolean, so a value that was never set stays null rather than false.
   */
  @Bindable
  protected Boolean mAddingOffer;

  @Bindable
  protected ItemConfig mOffer;

  /**
   * Holds the number of rewards currently on the card. The subclass formats it into a string
   * resource.
   */
  @Bindable
  protected Integer mOnCardRewardAmount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * come from the subclass, which maps them out of the inflated layout.
   */
  protected ViewRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addOffer, TextView itemCost, TextView itemName, CardView offerWrap,
      ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOffer = addOffer;
    this.itemCost = itemCost;
    this.itemName = itemName;
    this.offerWrap = offerWrap;
    this.progressIndicator = progressIndicator;
  }

  /**
   * Implementations must store the value and schedule a rebind. Storing the field alone would
   * leave the views unchanged.
   */
  public abstract void setAddingOffer(@Nullable Boolean addingOffer);

  @Nullable
  public Boolean getAddingOffer() {
    return mAddingOffer;
  }

  public abstract void setOffer(@Nullable ItemConfig offer);

  @Nullable
  public ItemConfig getOffer() {
    return mOffer;
  }

  public abstract void setOnCardRewardAmount(@Nullable Integer onCardRewardAmount);

  @Nullable
  public Integer getOnCardRewardAmount() {
    return mOnCardRewardAmount;
  }

  @NonNull
  public static ViewRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which DataBindingUtil returns and which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload is deprecated. The component is passed through unchanged to
   * inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static ViewRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRewardCardBinding>inflateInternal(inflater, R.layout.view_reward_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same path as the four-argument inflate, but with no parent, so the new root is
    // detached and gets no layout params from a parent.
    return ViewDataBinding.<ViewRewardCardBinding>inflateInternal(inflater, R.layout.view_reward_card, null, false, component);
  }

  @NonNull
  public static ViewRewardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRewardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for the given layout id, and the result is
    // cast to this abstract type.
    return (ViewRewardCardBinding)bind(component, view, R.layout.view_reward_card);
  }
}
