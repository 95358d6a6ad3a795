/*
 * Gives typed access to the onboarding intro screen's views and to one bindable value, the
 * IntroFragment that serves as the listener source. Instances come from inflate or bind, which
 * resolve through R.layout.fragment_onboarding_intro to a concrete subclass that implements
 * setListeners.
 */
package com.quavilor.refreshingrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavilor.refreshingrewards.R;
import com.quavilor.refreshingrewards.ui.onboarding.intro.IntroFragment;

/**
 * Every view field is final and filled once by the constructor.
 */
public abstract class FragmentOnboardingIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout introWrap;

  @NonNull
  public final TextView learnMoreLink;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Returned by getListeners; it holds whatever setListeners last stored.
   */
  @Bindable
  protected IntroFragment mListeners;

  /**
   * separator is typed as a plain View, so only View methods are available on it through this
   * class.
   */
  protected FragmentOnboardingIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout introWrap, TextView learnMoreLink, ImageView mainImage,
      TextView privacyPolicy, View separator, TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introWrap = introWrap;
    this.learnMoreLink = learnMoreLink;
    this.mainImage = mainImage;
    this.privacyPolicy = privacyPolicy;
    this.separator = separator;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * An implementation must store the value in mListeners for getListeners to return it.
   */
  public abstract void setListeners(@Nullable IntroFragment listeners);

  @Nullable
  public IntroFragment getListeners() {
    return mListeners;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingIntroBinding>inflateInternal(inflater, R.layout.fragment_onboarding_intro, null, false, component);
  }

  /**
   * Wraps an already inflated intro view with the default component.
   */
  public static FragmentOnboardingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_onboarding_intro.
    return (FragmentOnboardingIntroBinding)bind(component, view, R.layout.fragment_onboarding_intro);
  }
}
