/*
 * Supplies KouponApi to the injection graph. On each get it pulls a KouponOAuthApi and a
 * SharedPreferencesUtil from their providers and passes both to NetworkModule.providesKouponApi.
 * It throws a NullPointerException if the module returns null.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponApi;
import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.KouponOAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesKouponApiFactory implements Factory<KouponApi> {
  private final NetworkModule module;

  private final Provider<KouponOAuthApi> kouponOAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvidesKouponApiFactory(NetworkModule module,
      Provider<KouponOAuthApi> kouponOAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.kouponOAuthApiProvider = kouponOAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public KouponApi get() {
    // Both providers are asked again on every call, first the OAuth API and then the preferences
    // helper. Nothing is cached, so each get returns whatever the module builds from those two
    // values.
    return providesKouponApi(module, this.kouponOAuthApiProvider.get(), this.sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvidesKouponApiFactory create(NetworkModule module,
      Provider<KouponOAuthApi> kouponOAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvidesKouponApiFactory(module, kouponOAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static KouponApi providesKouponApi(NetworkModule instance,
      KouponOAuthApi kouponOAuthApi, SharedPreferencesUtil sharedPreferencesUtil) {
    // Static form for callers that already hold both dependencies, so the providers are skipped.
    return Preconditions.checkNotNull(instance.providesKouponApi(kouponOAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
