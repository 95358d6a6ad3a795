/*
 * Sets OnboardingActivity's three injected fields, asking each provider for a value once per
 * injectMembers call, in the order app bar util, back-stack util, shared-preferences util. create
 * only wraps the constructor. The static inject methods each assign one field directly, so those
 * fields must not be private. Until this runs, the activity's injected fields are null.
 */
package com.quavilor.refreshingrewards.ui.onboarding;

import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  /**
   * Only stores the providers; values are resolved when injectMembers runs, not here.
   */
  public OnboardingActivity_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    return new OnboardingActivity_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, mSharedPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
  }

  /**
   * Plain field assignment with no null check; the same holds for the two helpers below.
   */
  public static void injectMAppBarUtil(OnboardingActivity instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(OnboardingActivity instance, BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectMSharedPreferencesUtil(OnboardingActivity instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }
}
