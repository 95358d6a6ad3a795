/*
 * Holds typed references to the create-account onboarding screen's views and to two bindable
 * values: a CreateAccountForm and the CreateAccountFragment that handles events. Callers obtain an
 * instance through inflate or bind, which resolve through
 * R.layout.fragment_onboarding_create_account to a concrete subclass. That subclass implements
 * setForm and setEventHandlers and writes the views. The getters return whatever the last setter
 * stored.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountForm;
import com.quavilor.refreshingrewards.ui.onboarding.registration.CreateAccountFragment;

/**
 * The view fields are final and are set once by the constructor from views found in the layout.
 */
public abstract class FragmentOnboardingCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox offersOptIn;

  @NonNull
  public final TextView offersOptInTerms;

  @NonNull
  public final TextInputEditText onboardingCreateAccountDateOfBirthEdittext;

  @NonNull
  public final TextView onboardingCreateAccountFooter;

  @NonNull
  public final RadioButton onboardingCreateAccountRadioExistingCardNo;

  @NonNull
  public final RadioButton onboardingCreateAccountRadioExistingCardYes;

  @NonNull
  public final ScrollView onboardingCreateAccountScrollview;

  @NonNull
  public final CheckBox smsOptIn;

  @NonNull
  public final TextView smsOptInTerms;

  @Bindable
  protected CreateAccountForm mForm;

  /**
   * Returned by getEventHandlers; like mForm, it is written only by the subclass's setter.
   */
  @Bindable
  protected CreateAccountFragment mEventHandlers;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable ids
   * the subclass may register.
   */
  protected FragmentOnboardingCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox offersOptIn, TextView offersOptInTerms,
      TextInputEditText onboardingCreateAccountDateOfBirthEdittext,
      TextView onboardingCreateAccountFooter, RadioButton onboardingCreateAccountRadioExistingCardNo,
      RadioButton onboardingCreateAccountRadioExistingCardYes,
      ScrollView onboardingCreateAccountScrollview, CheckBox smsOptIn, TextView smsOptInTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersOptIn = offersOptIn;
    this.offersOptInTerms = offersOptInTerms;
    this.onboardingCreateAccountDateOfBirthEdittext = onboardingCreateAccountDateOfBirthEdittext;
    this.onboardingCreateAccountFooter = onboardingCreateAccountFooter;
    this.onboardingCreateAccountRadioExistingCardNo = onboardingCreateAccountRadioExistingCardNo;
    this.onboardingCreateAccountRadioExistingCardYes = onboardingCreateAccountRadioExistingCardYes;
    this.onboardingCreateAccountScrollview = onboardingCreateAccountScrollview;
    this.smsOptIn = smsOptIn;
    this.smsOptInTerms = smsOptInTerms;
  }

  /**
   * An implementation must store the value in mForm, or getForm will not see it.
   */
  public abstract void setForm(@Nullable CreateAccountForm form);

  @Nullable
  public CreateAccountForm getForm() {
    return mForm;
  }

  public abstract void setEventHandlers(@Nullable CreateAccountFragment eventHandlers);

  @Nullable
  public CreateAccountFragment getEventHandlers() {
    return mEventHandlers;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation with an explicit component, kept as a deprecated entry point.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_onboarding_create_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_onboarding_create_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentOnboardingCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds when the view really comes from
    // fragment_onboarding_create_account.
    return (FragmentOnboardingCreateAccountBinding)bind(component, view, R.layout.fragment_onboarding_create_account);
  }
}
