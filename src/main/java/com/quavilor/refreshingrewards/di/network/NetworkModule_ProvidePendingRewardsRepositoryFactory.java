/*
 * Supplies a PendingRewardsRepository that NetworkModule.providePendingRewardsRepository builds
 * from a PendingRewardsApi, a DashboardRepository and a SharedPreferencesUtil. The factory holds
 * the module and three providers from construction. get resolves all three on every call and hands
 * them to the static providePendingRewardsRepository, which rejects a null result. Because nothing
 * is stored between calls, any sharing of the repository or its inputs comes from the providers or
 * the module.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsApi;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePendingRewardsRepositoryFactory implements Factory<PendingRewardsRepository> {
  private final NetworkModule module;

  private final Provider<PendingRewardsApi> pendingRewardsApiProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvidePendingRewardsRepositoryFactory(NetworkModule module,
      Provider<PendingRewardsApi> pendingRewardsApiProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.pendingRewardsApiProvider = pendingRewardsApiProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public PendingRewardsRepository get() {
    // Arguments are resolved in the order PendingRewardsApi, DashboardRepository,
    // SharedPreferencesUtil. If one provider throws, later ones are not asked and the module
    // method is not called.
    return providePendingRewardsRepository(module, pendingRewardsApiProvider.get(), dashboardRepositoryProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvidePendingRewardsRepositoryFactory create(NetworkModule module,
      Provider<PendingRewardsApi> pendingRewardsApiProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Gives the same result as calling the constructor directly, as a static entry point that
    // takes the module and all providers in one step.
    return new NetworkModule_ProvidePendingRewardsRepositoryFactory(module, pendingRewardsApiProvider, dashboardRepositoryProvider, sharedPreferencesUtilProvider);
  }

  public static PendingRewardsRepository providePendingRewardsRepository(NetworkModule instance,
      PendingRewardsApi pendingRewardsApi, DashboardRepository dashboardRepository,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A null repository from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePendingRewardsRepository(pendingRewardsApi, dashboardRepository, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
