/*
 * Supplies a RewardApi from NetworkModule.provideRewardApi, which needs no other dependencies. The
 * factory holds only the module, and get delegates to the static provideRewardApi.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.reward.RewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRewardApiFactory implements Factory<RewardApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideRewardApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RewardApi get() {
    return provideRewardApi(module);
  }

  public static NetworkModule_ProvideRewardApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRewardApiFactory(module);
  }

  public static RewardApi provideRewardApi(NetworkModule instance) {
    // Throws a NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideRewardApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
