/*
 * Supplies a UserApi that NetworkModule.provideUserApi builds from an OAuthApi and a
 * SharedPreferencesUtil. The two providers are kept from construction and queried on every get,
 * and the values go through the static provideUserApi, which rejects null. Nothing here caches the
 * UserApi, so whether the same one comes back twice depends on the module and the providers.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.user.UserApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideUserApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public UserApi get() {
    // The OAuthApi is resolved before the SharedPreferencesUtil, following the module method's
    // parameter order.
    return provideUserApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideUserApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static UserApi provideUserApi(NetworkModule instance, OAuthApi oAuthApi,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserApi(oAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
