/*
 * Supplies a RewardRepository built by NetworkModule.provideRewardRepository from a RewardApi and
 * a SharedPreferencesUtil. The factory keeps the module and both providers. Every get asks each
 * provider anew and passes the values through the static provideRewardRepository, which refuses a
 * null result, so instance reuse depends on the providers and the module.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.reward.RewardApi;
import com.quavilor.refreshingrewards.network.api.reward.RewardRepository;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRewardRepositoryFactory implements Factory<RewardRepository> {
  private final NetworkModule module;

  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideRewardRepositoryFactory(NetworkModule module,
      Provider<RewardApi> rewardApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.rewardApiProvider = rewardApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public RewardRepository get() {
    // The RewardApi is fetched before the SharedPreferencesUtil. An exception from the first
    // provider skips both the second provider and the module call.
    return provideRewardRepository(module, rewardApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideRewardRepositoryFactory create(NetworkModule module,
      Provider<RewardApi> rewardApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideRewardRepositoryFactory(module, rewardApiProvider, sharedPreferencesUtilProvider);
  }

  public static RewardRepository provideRewardRepository(NetworkModule instance,
      RewardApi rewardApi, SharedPreferencesUtil sharedPreferencesUtil) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRewardRepository(rewardApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
