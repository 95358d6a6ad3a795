/*
 * Fills a RedeemPointsFragment's injected fields from six providers. The four fields it shares
 * with other fragments go through AbstractBaseFragment_MembersInjector's static helpers, and the
 * two repositories are set by this class's own helpers. create only wraps the constructor. Each
 * injectMembers call asks every provider for a value once, so whether a fragment gets a fresh or a
 * shared instance depends on how that provider is scoped.
 */
package com.quavilor.refreshingrewards.ui.main.redeem.points;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemPointsFragment_MembersInjector implements MembersInjector<RedeemPointsFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value here, so every object is resolved when
   * injectMembers runs, not when the injector is built.
   */
  public RedeemPointsFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider, Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
  }

  public static MembersInjector<RedeemPointsFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider) {
    return new RedeemPointsFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, dashboardRepositoryProvider, saleRepositoryProvider);
  }

  @Override
  public void injectMembers(RedeemPointsFragment instance) {
    // Base-class fields are filled first through the base fragment's own helpers, so this class
    // never touches those fields directly; the fragment's own repositories follow.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so dashboardRepository must stay visible to
   * this package; callers may use it alone to swap in one repository.
   */
  public static void injectDashboardRepository(RedeemPointsFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  /**
   * Same direct assignment as above for saleRepository, which must likewise stay non-private.
   */
  public static void injectSaleRepository(RedeemPointsFragment instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }
}
