/*
 * Fills the injectable members of a LinkProfessionalDriverAccountFragment from six providers held
 * since construction. Each injectMembers call reads every provider once, passes the four shared
 * members to AbstractBaseFragment_MembersInjector, and then sets the guest and dashboard
 * repositories with the static helpers below.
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

public final class LinkProfessionalDriverAccountFragment_MembersInjector
    implements MembersInjector<LinkProfessionalDriverAccountFragment> {
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Only stores the providers: no provider is called here, and values are requested only in
   * injectMembers.
   */
  public LinkProfessionalDriverAccountFragment_MembersInjector(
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
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LinkProfessionalDriverAccountFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<GuestRepository> guestRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new LinkProfessionalDriverAccountFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, guestRepositoryProvider, dashboardRepositoryProvider);
  }

  @Override
  public void injectMembers(LinkProfessionalDriverAccountFragment instance) {
    // Base-class members are set before the subclass ones, so a provider whose get() throws leaves
    // the fragment partly filled: everything before it is set, and everything after it is not.
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a GuestRepository can set the field without
   * a Provider; it writes the value as given, null included.
   */
  public static void injectGuestRepository(LinkProfessionalDriverAccountFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }

  /**
   * Same direct assignment as injectGuestRepository, for the dashboardRepository field, which must
   * therefore be visible within this package.
   */
  public static void injectDashboardRepository(LinkProfessionalDriverAccountFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }
}
