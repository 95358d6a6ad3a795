/*
 * Fills three fields of a SafetyOverviewActivity (app bar, back stack and shared-preferences
 * helpers) from Dagger providers held by this injector. The providers are captured once, through
 * the constructor or create, and injectMembers then pulls one value from each and hands it to the
 * matching static setter. The activity's fields are assigned directly, so they must be visible
 * from this package.
 */
package com.quavilor.refreshingrewards.ui.onboarding.safety;

import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyOverviewActivity_MembersInjector implements MembersInjector<SafetyOverviewActivity> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  /**
   * Keeps the three providers without calling them; values are fetched only when injectMembers
   * runs.
   */
  public SafetyOverviewActivity_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SafetyOverviewActivity> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    return new SafetyOverviewActivity_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, mSharedPreferencesUtilProvider);
  }

  /**
   * Calls get() once per field on every injection, in the order app bar, back stack, shared
   * preferences, so whether two activities share an instance depends on each provider's scope.
   */
  @Override
  public void injectMembers(SafetyOverviewActivity instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
  }

  /**
   * The static setters let other code assign a single field without a full injector.
   */
  public static void injectMAppBarUtil(SafetyOverviewActivity instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(SafetyOverviewActivity instance,
      BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectMSharedPreferencesUtil(SafetyOverviewActivity instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }
}
