/*
 * Supplies a KouponOAuthApi by delegating to NetworkModule.provideKouponOAuthApi, which takes no
 * inputs. get and the static helper both end in a null check on the module's result.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.koupon_media.api.oauth.KouponOAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideKouponOAuthApiFactory implements Factory<KouponOAuthApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideKouponOAuthApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public KouponOAuthApi get() {
    return provideKouponOAuthApi(module);
  }

  public static NetworkModule_ProvideKouponOAuthApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKouponOAuthApiFactory(module);
  }

  public static KouponOAuthApi provideKouponOAuthApi(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // KouponOAuthApi.
    return Preconditions.checkNotNull(instance.provideKouponOAuthApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
