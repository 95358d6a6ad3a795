/*
 * Supplies a GuestRepository by resolving a GuestApi, a DashboardRepository and a
 * SharedPreferencesUtil from their providers and passing them to
 * NetworkModule.provideGuestRepository. The constructor or create stores the module and the three
 * providers. get asks each provider for a value on every call, so whether instances are reused
 * depends on those providers, not on this class. The static provideGuestRepository can be called
 * without a factory and rejects a null result.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardRepository;
import com.quavilor.refreshingrewards.network.api.guest.GuestApi;
import com.quavilor.refreshingrewards.network.api.guest.GuestRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGuestRepositoryFactory implements Factory<GuestRepository> {
  private final NetworkModule module;

  private final Provider<GuestApi> guestApiProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideGuestRepositoryFactory(NetworkModule module,
      Provider<GuestApi> guestApiProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.guestApiProvider = guestApiProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public GuestRepository get() {
    // Providers are resolved left to right, in the module method's parameter order. If any
    // provider throws, the module method is never reached.
    return provideGuestRepository(module, guestApiProvider.get(), dashboardRepositoryProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideGuestRepositoryFactory create(NetworkModule module,
      Provider<GuestApi> guestApiProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideGuestRepositoryFactory(module, guestApiProvider, dashboardRepositoryProvider, sharedPreferencesUtilProvider);
  }

  public static GuestRepository provideGuestRepository(NetworkModule instance, GuestApi guestApi,
      DashboardRepository dashboardRepository, SharedPreferencesUtil sharedPreferencesUtil) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideGuestRepository(guestApi, dashboardRepository, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
