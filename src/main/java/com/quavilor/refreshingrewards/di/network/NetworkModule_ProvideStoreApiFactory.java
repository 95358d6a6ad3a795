/*
 * Supplies a StoreApi from NetworkModule.provideStoreApi, which takes no arguments. The only state
 * is the module, and get forwards to the static provideStoreApi.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.store.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStoreApiFactory implements Factory<StoreApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideStoreApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StoreApi get() {
    return provideStoreApi(module);
  }

  public static NetworkModule_ProvideStoreApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStoreApiFactory(module);
  }

  public static StoreApi provideStoreApi(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStoreApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
