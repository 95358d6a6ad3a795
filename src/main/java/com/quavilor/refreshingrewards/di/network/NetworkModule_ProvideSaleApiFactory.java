/*
 * Supplies a SaleApi that NetworkModule.provideSaleApi builds from an OAuthApi and a
 * SharedPreferencesUtil. get resolves both providers on each call and routes them through the
 * static provideSaleApi, which checks the module's result for null. That static method can also be
 * called directly with ready instances.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.sale.SaleApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSaleApiFactory implements Factory<SaleApi> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideSaleApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public SaleApi get() {
    // The order matches the module signature: OAuthApi first, then SharedPreferencesUtil.
    return provideSaleApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideSaleApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideSaleApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static SaleApi provideSaleApi(NetworkModule instance, OAuthApi oAuthApi,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // Turns a null SaleApi from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSaleApi(oAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
