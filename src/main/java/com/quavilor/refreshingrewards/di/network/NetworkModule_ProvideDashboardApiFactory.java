/*
 * Dagger Factory for the OAuth-protected DashboardApi. It holds NetworkModule plus providers for
 * OAuthApi and SharedPreferencesUtil. Each get() resolves both and calls provideDashboardApi,
 * which builds the interceptor and authenticator from them. Nothing is cached, so each get()
 * produces a client from new provider output.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.dashboard.DashboardApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideDashboardApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public DashboardApi get() {
    // Arguments evaluate left to right, so OAuthApi is requested before SharedPreferencesUtil.
    return provideDashboardApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideDashboardApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideDashboardApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static DashboardApi provideDashboardApi(NetworkModule instance, OAuthApi oAuthApi,
      SharedPreferencesUtil preferences) {
    // Enforces the non-null contract of the @Provides method: a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDashboardApi(oAuthApi, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
