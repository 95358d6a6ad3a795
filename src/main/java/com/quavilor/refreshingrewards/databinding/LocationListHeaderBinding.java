/*
 * Declares the data-binding base type for the location_list_header layout. It exposes the layout's
 * body text, image and title views and a bindable int count whose setter a subclass implements.
 * The inflate and bind factories go to ViewDataBinding with this layout id, using the default
 * component unless one is passed in.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;

public abstract class LocationListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyRewardRowBody;

  @NonNull
  public final ImageView frequencyRewardRowImage;

  @NonNull
  public final TextView frequencyRewardRowTitle;

  /**
   * Being a primitive, count reads 0 until setCount runs, and the implementation treats 0 as the
   * case that shows the header card.
   */
  @Bindable
  protected int mCount;

  /**
   * The view parameters come in the order body, image, title, which the implementation must match
   * when it reads its bindings array.
   */
  protected LocationListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequencyRewardRowBody, ImageView frequencyRewardRowImage,
      TextView frequencyRewardRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyRewardRowBody = frequencyRewardRowBody;
    this.frequencyRewardRowImage = frequencyRewardRowImage;
    this.frequencyRewardRowTitle = frequencyRewardRowTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so visibility
   * updates on the next binding pass.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static LocationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; its component argument is passed straight to inflateInternal.
    return ViewDataBinding.<LocationListHeaderBinding>inflateInternal(inflater, R.layout.location_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LocationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the header goes.
    return ViewDataBinding.<LocationListHeaderBinding>inflateInternal(inflater, R.layout.location_list_header, null, false, component);
  }

  @NonNull
  public static LocationListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type; the view must come from the location_list_header
    // layout for the lookup to succeed.
    return (LocationListHeaderBinding)ViewDataBinding.bind(component, view, R.layout.location_list_header);
  }
}
