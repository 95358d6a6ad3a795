/*
 * Connects the fragment_link_professional_account layout to a LinkProfessionalDriverAccountForm
 * and a LinkProfessionalDriverAccountFragment. It exposes two TextInputEditText inputs, cardNumber
 * and regCode, as final fields that the constructor sets once. The form and the handlers go in
 * through abstract setters and come back through getters that return null until assigned. Inflate
 * and bind factories locate the layout by its resource id, and the short overloads supply
 * DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountForm;
import com.quavilor.refreshingrewards.ui.main.account.LinkProfessionalDriverAccountFragment;

public abstract class FragmentLinkProfessionalAccountBinding extends ViewDataBinding {
  /**
   * A Material TextInputEditText; its getText() returns an Editable rather than a String.
   */
  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputEditText regCode;

  @Bindable
  protected LinkProfessionalDriverAccountFragment mEventHandlers;

  @Bindable
  protected LinkProfessionalDriverAccountForm mForm;

  /**
   * cardNumber and regCode share a type, so swapping them at the call site would compile yet leave
   * each field pointing at the other input.
   */
  protected FragmentLinkProfessionalAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText cardNumber, TextInputEditText regCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.regCode = regCode;
  }

  /**
   * Abstract here; an implementation must write mEventHandlers for getEventHandlers to return the
   * new value.
   */
  public abstract void setEventHandlers(@Nullable LinkProfessionalDriverAccountFragment eventHandlers);

  @Nullable
  public LinkProfessionalDriverAccountFragment getEventHandlers() {
    return mEventHandlers;
  }

  /**
   * getForm reads mForm directly, so it stays null until an implementation stores a form there.
   */
  public abstract void setForm(@Nullable LinkProfessionalDriverAccountForm form);

  @Nullable
  public LinkProfessionalDriverAccountForm getForm() {
    return mForm;
  }

  @NonNull
  public static FragmentLinkProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) becomes inflate(inflater, container, false,
    // DataBindingUtil.getDefaultComponent()).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by inflateInternal to this type for
    // fragment_link_professional_account.
    return (FragmentLinkProfessionalAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_professional_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a parentless view that the caller has to attach
    // itself.
    return (FragmentLinkProfessionalAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_professional_account, null, false, component);
  }

  @NonNull
  public static FragmentLinkProfessionalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkProfessionalAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from fragment_link_professional_account for
    // the cast to succeed.
    return (FragmentLinkProfessionalAccountBinding)bind(component, view, R.layout.fragment_link_professional_account);
  }
}
