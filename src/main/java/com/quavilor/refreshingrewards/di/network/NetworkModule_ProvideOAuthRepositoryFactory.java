/*
 * Supplies an OAuthRepository built by NetworkModule.provideOAuthRepository from an OAuthApi and a
 * SharedPreferencesUtil. Both providers are resolved afresh on every get call and fed to the
 * static provideOAuthRepository, which rejects a null result. create and the public constructor
 * produce equivalent factories.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOAuthRepositoryFactory implements Factory<OAuthRepository> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideOAuthRepositoryFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public OAuthRepository get() {
    // The OAuthApi is obtained before the SharedPreferencesUtil, matching the module method's
    // parameter order. An exception from either provider aborts before the module runs.
    return provideOAuthRepository(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideOAuthRepositoryFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideOAuthRepositoryFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static OAuthRepository provideOAuthRepository(NetworkModule instance,
      OAuthApi oAuthApi, SharedPreferencesUtil sharedPreferencesUtil) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOAuthRepository(oAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
