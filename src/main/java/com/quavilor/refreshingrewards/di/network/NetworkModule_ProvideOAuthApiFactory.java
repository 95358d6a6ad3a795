/*
 * Supplies an OAuthApi by calling NetworkModule.provideOAuthApi with no arguments. get just
 * forwards to the static provideOAuthApi, which can also be used without building a factory.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOAuthApiFactory implements Factory<OAuthApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideOAuthApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OAuthApi get() {
    return provideOAuthApi(module);
  }

  public static NetworkModule_ProvideOAuthApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOAuthApiFactory(module);
  }

  public static OAuthApi provideOAuthApi(NetworkModule instance) {
    // A null OAuthApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOAuthApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
