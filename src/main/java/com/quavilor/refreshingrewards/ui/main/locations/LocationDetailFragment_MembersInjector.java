/*
 * Fills the injectable fields of a LocationDetailFragment from Dagger providers. The constructor,
 * or the static create factory, only stores one Provider per dependency. Nothing is resolved until
 * injectMembers runs. At that point it calls get() on each provider and passes the value to a
 * matching public static setter, which assigns the fragment's field directly. The fragment's
 * fields must therefore be reachable from this package. Because the setters are public and static,
 * other code can also set any single field with a value it already holds.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailFragment_MembersInjector implements MembersInjector<LocationDetailFragment> {
  /**
   * Each provider is held rather than resolved, so values are fetched at injection time and not at
   * construction.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * Stores the six providers without calling them; they are matched to fields by parameter
   * position, not by type lookup.
   */
  public LocationDetailFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Dialogs> dialogsProvider, Provider<Analytics> analyticsProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.dialogsProvider = dialogsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<LocationDetailFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<Dialogs> dialogsProvider, Provider<Analytics> analyticsProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new LocationDetailFragment_MembersInjector(mAppBarUtilProvider,
        mSharedPreferencesUtilProvider, dialogsProvider, analyticsProvider,
        dashboardRepositoryProvider, guestRepositoryProvider);
  }

  /**
   * Fields are set in the order below, with one get() per provider per call. Whether a fresh or
   * shared instance comes back depends on the provider's scope. If a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(LocationDetailFragment instance) {
    injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectDialogs(instance, dialogsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument clears the field; the other setters
   * below behave the same way.
   */
  public static void injectMAppBarUtil(LocationDetailFragment instance, AppBarUtil mAppBarUtil) {
    instance.mAppBarUtil = mAppBarUtil;
  }

  public static void injectMSharedPreferencesUtil(LocationDetailFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectDialogs(LocationDetailFragment instance, Dialogs dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectAnalytics(LocationDetailFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDashboardRepository(LocationDetailFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  public static void injectGuestRepository(LocationDetailFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
