/*
 * Supplies a SaleRepository that NetworkModule.provideSaleRepository builds from a SaleApi and a
 * SharedPreferencesUtil. Both providers are stored at construction and queried on every get. The
 * static provideSaleRepository rejects a null module result, so users of this factory receive
 * either a non-null repository or an exception.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.sale.SaleApi;
import com.quavilor.refreshingrewards.network.api.sale.SaleRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSaleRepositoryFactory implements Factory<SaleRepository> {
  private final NetworkModule module;

  private final Provider<SaleApi> saleApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideSaleRepositoryFactory(NetworkModule module,
      Provider<SaleApi> saleApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.saleApiProvider = saleApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public SaleRepository get() {
    // The SaleApi provider is asked first; if it throws, the SharedPreferencesUtil is never
    // requested.
    return provideSaleRepository(module, saleApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideSaleRepositoryFactory create(NetworkModule module,
      Provider<SaleApi> saleApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideSaleRepositoryFactory(module, saleApiProvider, sharedPreferencesUtilProvider);
  }

  public static SaleRepository provideSaleRepository(NetworkModule instance, SaleApi saleApi,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideSaleRepository(saleApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
