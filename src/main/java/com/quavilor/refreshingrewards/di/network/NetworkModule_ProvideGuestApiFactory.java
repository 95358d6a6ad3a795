/*
 * Dagger Factory for the OAuth-protected GuestApi. It holds NetworkModule plus providers for
 * OAuthApi and SharedPreferencesUtil. Each get() resolves both and hands them to provideGuestApi,
 * which uses them for the OAuth interceptor and authenticator. No instance is kept, so every get()
 * builds through the module again.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.guest.GuestApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGuestApiFactory implements Factory<GuestApi> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideGuestApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public GuestApi get() {
    // OAuthApi is resolved before SharedPreferencesUtil because arguments evaluate left to right.
    return provideGuestApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideGuestApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideGuestApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static GuestApi provideGuestApi(NetworkModule instance, OAuthApi oAuthApi,
      SharedPreferencesUtil preferences) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGuestApi(oAuthApi, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
