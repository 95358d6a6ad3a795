/*
 * Fills an EditAccountFragment's dependencies from six providers: the base fragment's app bar
 * helper, back stack helper, analytics and dialogs, set through
 * AbstractBaseFragment_MembersInjector's static setters, and the fragment's own guest and
 * dashboard repositories, set through the static setters here. Providers are kept from
 * construction and only asked for instances inside injectMembers, so building the injector creates
 * none of the dependencies.
 */
package com.quavilor.refreshingrewards.ui.main.account;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Takes the base-class providers first and the two repository providers last, the same order
   * create forwards them in.
   */
  public EditAccountFragment_MembersInjector(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditAccountFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new EditAccountFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, guestRepositoryProvider, dashboardRepositoryProvider);
  }

  /**
   * Base-class fields are written first, then the guest repository and finally the dashboard
   * repository; each value comes from one get call made at that moment.
   */
  @Override
  public void injectMembers(EditAccountFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
  }

  /**
   * Direct field assignment with no null check; it can be used alone to set just this field, which
   * requires the field to be reachable from this package.
   */
  public static void injectGuestRepository(EditAccountFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }

  public static void injectDashboardRepository(EditAccountFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
}
