/*
 * Declares the data-binding handle for the safety overview layout. It exposes public references to
 * the next button, the pager, the skip text and two tab layouts, plus one bindable shared
 * preferences variable whose setter is abstract. Static factories either inflate the layout or
 * bind an existing view, through DataBindingUtil's default component or an explicit one. The
 * explicit-component overloads are deprecated, and every path resolves against
 * R.layout.fragment_safety_overview.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

public abstract class FragmentSafetyOverviewBinding extends ViewDataBinding {
  /**
   * View references are final and filled once by the constructor, so they stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final Button nextImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutPro;

  @Bindable
  protected SharedPreferencesUtil mSharedPref;

  /**
   * Subclasses pass the views they located, so these arguments must be supplied in the order of
   * this parameter list.
   */
  protected FragmentSafetyOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextImage, ViewPager2 pager, TextView skip, TabLayout tabLayout,
      TabLayout tabLayoutPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextImage = nextImage;
    this.pager = pager;
    this.skip = skip;
    this.tabLayout = tabLayout;
    this.tabLayoutPro = tabLayoutPro;
  }

  /**
   * The concrete setter stores the value and schedules the colour update that depends on it.
   */
  public abstract void setSharedPref(@Nullable SharedPreferencesUtil sharedPref);

  @Nullable
  public SharedPreferencesUtil getSharedPref() {
    return mSharedPref;
  }

  @NonNull
  public static FragmentSafetyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyOverviewBinding>inflateInternal(inflater, R.layout.fragment_safety_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentSafetyOverviewBinding>inflateInternal(inflater, R.layout.fragment_safety_overview, null, false, component);
  }

  @NonNull
  public static FragmentSafetyOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_safety_overview.
    return (FragmentSafetyOverviewBinding)bind(component, view, R.layout.fragment_safety_overview);
  }
}
