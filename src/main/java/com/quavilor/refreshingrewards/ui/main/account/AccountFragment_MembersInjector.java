/*
 * Fills an AccountFragment's dependencies from six providers: four that belong to its base
 * fragment (app bar helper, back stack helper, analytics, dialogs) and two of its own
 * (shared-preferences helper and dashboard repository). The base-class fields are written through
 * AbstractBaseFragment_MembersInjector's static setters, while the fragment's own fields use the
 * static setters here. Providers are stored at construction and are only asked for instances when
 * injectMembers runs.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Parameter order is the base-class dependencies first, then the fragment's own, matching the
   * order injectMembers uses.
   */
  public AccountFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AccountFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, mSharedPreferencesUtilProvider, dashboardRepositoryProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, each from one get call on its provider;
   * whether get returns a new or a shared object is decided by the provider's binding.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
  }

  /**
   * Sets the field directly, with no null check; the field must be visible from this package.
   */
  public static void injectMSharedPreferencesUtil(AccountFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectDashboardRepository(AccountFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
}
