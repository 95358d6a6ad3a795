/*
 * Supplies a StoreRepository by passing a StoreApi from its provider into
 * NetworkModule.provideStoreRepository. The StoreApi is requested anew on each get, and the static
 * provideStoreRepository rejects a null result.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.store.StoreApi;
import com.quavilor.refreshingrewards.network.api.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final NetworkModule module;

  private final Provider<StoreApi> storeApiProvider;

  public NetworkModule_ProvideStoreRepositoryFactory(NetworkModule module,
      Provider<StoreApi> storeApiProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public StoreRepository get() {
    // Any exception from the StoreApi provider propagates before the module is called.
    return provideStoreRepository(module, storeApiProvider.get());
  }

  public static NetworkModule_ProvideStoreRepositoryFactory create(NetworkModule module,
      Provider<StoreApi> storeApiProvider) {
    return new NetworkModule_ProvideStoreRepositoryFactory(module, storeApiProvider);
  }

  public static StoreRepository provideStoreRepository(NetworkModule instance, StoreApi storeApi) {
    // Throws a NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.provideStoreRepository(storeApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
