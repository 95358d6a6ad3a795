/*
 * Connects the fragment_edit_account layout to an EditAccountFragment that receives the layout's
 * events and an EditAccountForm that supplies its data. Callers get an instance from an inflate or
 * bind factory, then pass both objects through abstract setters that a subclass implements. The
 * getters return the stored fields, which are null until something assigns them. Each short
 * factory forwards to a deprecated overload with DataBindingUtil's default component, and that
 * overload hands this layout's resource id to ViewDataBinding.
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
import com.quavilor.refreshingrewards.ui.main.account.EditAccountForm;
import com.quavilor.refreshingrewards.ui.main.account.EditAccountFragment;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @Bindable
  protected EditAccountFragment mEventHandlers;

  @Bindable
  protected EditAccountForm mForm;

  /**
   * This binding declares no view fields, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; getEventHandlers reads mEventHandlers, so an implementation has to store into
   * that field for the getter to reflect the new value.
   */
  public abstract void setEventHandlers(@Nullable EditAccountFragment eventHandlers);

  @Nullable
  public EditAccountFragment getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setForm(@Nullable EditAccountForm form);

  @Nullable
  public EditAccountForm getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by inflateInternal to this type for the
    // fragment_edit_account layout.
    return (FragmentEditAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent and no layout
    // params from one.
    return (FragmentEditAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating, so the view passed in has to come
    // from fragment_edit_account.
    return (FragmentEditAccountBinding)bind(component, view, R.layout.fragment_edit_account);
  }
}
