/*
 * Fills LocationListFragment's nine dependencies in two layers. injectMembers first resolves four
 * providers for fields declared on the base fragment type and passes the values to
 * AbstractBaseFragment_MembersInjector's static setters. It then resolves the store API, the
 * shared preferences helper and three repositories, and assigns them through this class's own
 * public static setters. The constructor and the create factory take all nine providers in the
 * same order and only store them; nothing is resolved until injectMembers. The fragment's own
 * fields must be reachable from this package, because the setters assign them directly.
 */
package com.quavilor.refreshingrewards.ui.main.locations;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;
import com.quavilor.refreshingrewards.ui.common.AbstractBaseFragment_MembersInjector;
import com.quavilor.refreshingrewards.ui.common.AppBarUtil;
import com.quavilor.refreshingrewards.ui.common.BackStackUtil;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;
import com.quavilor.refreshingrewards.util.Analytics;
import com.quavilor.refreshingrewards.util.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  /**
   * These first four providers feed fields of the base fragment type, set through the base type's
   * injector.
   */
  private final Provider<AppBarUtil> mAppBarUtilProvider;

  private final Provider<BackStackUtil> mBackStackUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Dialogs> dialogsProvider;

  /**
   * These remaining providers feed fields declared on LocationListFragment itself, set through the
   * setters below.
   */
  private final Provider<StoreApi> mStoreApiProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<GuestRepository> guestRepositoryProvider;

  /**
   * Providers are matched to fields by parameter position, so the argument order must match the
   * field list.
   */
  public LocationListFragment_MembersInjector(Provider<AppBarUtil> mAppBarUtilProvider,
      Provider<BackStackUtil> mBackStackUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<Dialogs> dialogsProvider, Provider<StoreApi> mStoreApiProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    this.mAppBarUtilProvider = mAppBarUtilProvider;
    this.mBackStackUtilProvider = mBackStackUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogsProvider = dialogsProvider;
    this.mStoreApiProvider = mStoreApiProvider;
    this.mSharedPreferencesUtilProvider = mSharedPreferencesUtilProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.guestRepositoryProvider = guestRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<LocationListFragment> create(
      Provider<AppBarUtil> mAppBarUtilProvider, Provider<BackStackUtil> mBackStackUtilProvider,
      Provider<Analytics> analyticsProvider, Provider<Dialogs> dialogsProvider,
      Provider<StoreApi> mStoreApiProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesUtilProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GuestRepository> guestRepositoryProvider) {
    return new LocationListFragment_MembersInjector(mAppBarUtilProvider, mBackStackUtilProvider, analyticsProvider, dialogsProvider, mStoreApiProvider, mSharedPreferencesUtilProvider, dashboardRepositoryProvider, storeRepositoryProvider, guestRepositoryProvider);
  }

  /**
   * Base-type fields are set first, then the fragment's own, with one get() per provider per call.
   * If a provider throws, every later field stays unset.
   */
  @Override
  public void injectMembers(LocationListFragment instance) {
    AbstractBaseFragment_MembersInjector.injectMAppBarUtil(instance, mAppBarUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectMBackStackUtil(instance, mBackStackUtilProvider.get());
    AbstractBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractBaseFragment_MembersInjector.injectDialogs(instance, dialogsProvider.get());
    // From here the values go through this class's setters rather than the base type's.
    injectMStoreApi(instance, mStoreApiProvider.get());
    injectMSharedPreferencesUtil(instance, mSharedPreferencesUtilProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectStoreRepository(instance, storeRepositoryProvider.get());
    injectGuestRepository(instance, guestRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument clears the field; the setters below
   * behave the same way.
   */
  public static void injectMStoreApi(LocationListFragment instance, StoreApi mStoreApi) {
    instance.mStoreApi = mStoreApi;
  }

  public static void injectMSharedPreferencesUtil(LocationListFragment instance,
      SharedPreferencesUtil mSharedPreferencesUtil) {
    instance.mSharedPreferencesUtil = mSharedPreferencesUtil;
  }

  public static void injectDashboardRepository(LocationListFragment instance,
      DashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  /**
   * The store repository and the store API are separate fields, each with its own provider.
   */
  public static void injectStoreRepository(LocationListFragment instance,
      StoreRepository storeRepository) {
    instance.storeRepository = storeRepository;
  }

  public static void injectGuestRepository(LocationListFragment instance,
      GuestRepository guestRepository) {
    instance.guestRepository = guestRepository;
  }
}
