/*
 * Fills the seven dependency fields of a MainActivity, from the drawer and app bar helpers to the
 * dashboard and guest repositories, by pulling one instance from each stored Provider. The
 * providers are captured once, through the constructor or create, and kept for the injector's
 * lifetime. injectMembers calls get on each provider and hands the result to a static setter that
 * writes the matching field directly. The static setters can also be called alone to set a single
 * field, which needs those fields to be visible from this package.
 */
package com.quavilor.refreshingrewards.ui.main;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.AppDrawerUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppDrawerUtil> mAppDrawerUtilProvider;

  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<AppDrawerUtil> mAppDrawerUtilProvider,
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mAppDrawerUtilProvider = mAppDrawerUtilProvider;
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppDrawerUtil> mAppDrawerUtilProvider,
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new MainActivity_MembersInjector(mAppDrawerUtilProvider, mAppBarUtilProvider, mBackStackUtilProvider, mSharedPreferencesUtilProvider, analyticsProvider, dashboardRepositoryProvider, guestRepositoryProvider);
  }

  /**
   * Each get call happens at injection time, so whether the activity receives a fresh object or a
   * shared one depends on how the provider is bound, not on this class; fields are set in the
   * listed order, drawer helper first and guest repository last.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMAppDrawerUtil(instance, mAppDrawerUtilProvider.get());
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the activity field
   * null.
   */
  public static void injectMAppDrawerUtil(MainActivity instance,
      AppDrawerUtil mAppDrawerUtil) {
    instance.mAppDrawerUtil = mAppDrawerUtil;
  }

  public static void injectMAppBarUtil(MainActivity instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMBackStackUtil(MainActivity instance,
      BackStackUtil mBackStackUtil) {
    instance.mBackStackUtil = mBackStackUtil;
  }

  public static void injectMSharedPreferencesUtil(MainActivity instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDashboardRepository(MainActivity instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  public static void injectGuestRepository(MainActivity instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
