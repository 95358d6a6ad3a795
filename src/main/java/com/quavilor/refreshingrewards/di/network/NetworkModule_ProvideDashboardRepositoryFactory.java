/*
 * Dagger Factory for DashboardRepository. Every get() requests a DashboardApi and a
 * SharedPreferencesUtil from its providers and passes them, with the held NetworkModule, to
 * provideDashboardRepository. GuestRepository and PendingRewardsRepository take a
 * DashboardRepository, so resolving either of them also needs this binding.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardApi;
import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final NetworkModule module;

  /**
   * Kept as a provider, so no DashboardApi is requested until get() runs.
   */
  private final Provider<DashboardApi> dashboardApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideDashboardRepositoryFactory(NetworkModule module,
      Provider<DashboardApi> dashboardApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.dashboardApiProvider = dashboardApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public DashboardRepository get() {
    // DashboardApi is fetched first, then SharedPreferencesUtil, following left-to-right argument
    // evaluation.
    return provideDashboardRepository(module, dashboardApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideDashboardRepositoryFactory create(NetworkModule module,
      Provider<DashboardApi> dashboardApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideDashboardRepositoryFactory(module, dashboardApiProvider, sharedPreferencesUtilProvider);
  }

  public static DashboardRepository provideDashboardRepository(NetworkModule instance, DashboardApi api,
      SharedPreferencesUtil preferences) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashboardRepository(api, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
