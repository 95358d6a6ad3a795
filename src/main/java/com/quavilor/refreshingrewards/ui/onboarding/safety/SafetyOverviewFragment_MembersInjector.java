/*
 * Fills three fields of a SafetyOverviewFragment (app bar, back stack and shared-preferences
 * helpers) from Dagger providers held by this injector. The providers are stored once, through the
 * constructor or create, and injectMembers then takes one value from each and passes it to the
 * matching static setter. The fragment's fields are written directly, so they must be reachable
 * from this package.
 */
package com.quavilor.refreshingrewards.ui.onboarding.safety;

import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyOverviewFragment_MembersInjector implements MembersInjector<SafetyOverviewFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers is called.
   */
  public SafetyOverviewFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SafetyOverviewFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider) {
    return new SafetyOverviewFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, mSharedPreferencesUtilProvider);
  }

  /**
   * Each call runs get() once per field, in the order app bar, back stack, shared preferences, so
   * sharing of instances across fragments follows each provider's scope.
   */
  @Override
  public void injectMembers(SafetyOverviewFragment instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
  }

  /**
   * These static setters assign one field each and can be used on their own, without an injector
   * instance.
   */
  public static void injectMAppBarUtil(SafetyOverviewFragment instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(SafetyOverviewFragment instance,
      BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectMSharedPreferencesUtil(SafetyOverviewFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }
}
