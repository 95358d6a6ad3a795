/*
 * Supplies a KouponRepository by taking a KouponApi from its provider and passing it to
 * NetworkModule.provideKouponRepository, with a null check on the result. The KouponApi provider
 * is asked again on each get call, so reuse of the api or repository depends on that provider and
 * the module.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponApi;
import com.quavilor.refreshingrewards.network.koupon_media.api.koupon.KouponRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideKouponRepositoryFactory implements Factory<KouponRepository> {
  private final NetworkModule module;

  private final Provider<KouponApi> kouponApiProvider;

  public NetworkModule_ProvideKouponRepositoryFactory(NetworkModule module,
      Provider<KouponApi> kouponApiProvider) {
    this.module = module;
    this.kouponApiProvider = kouponApiProvider;
  }

  @Override
  public KouponRepository get() {
    return provideKouponRepository(module, kouponApiProvider.get());
  }

  public static NetworkModule_ProvideKouponRepositoryFactory create(NetworkModule module,
      Provider<KouponApi> kouponApiProvider) {
    return new NetworkModule_ProvideKouponRepositoryFactory(module, kouponApiProvider);
  }

  public static KouponRepository provideKouponRepository(NetworkModule instance,
      KouponApi kouponApi) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideKouponRepository(kouponApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
