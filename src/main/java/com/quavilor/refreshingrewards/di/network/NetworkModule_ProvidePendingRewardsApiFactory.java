/*
 * Supplies a PendingRewardsApi that NetworkModule.providePendingRewardsApi builds from an OAuthApi
 * and a SharedPreferencesUtil, so both must be resolvable in the graph. get fetches each on every
 * call and passes them through the static providePendingRewardsApi, which enforces a non-null
 * result.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.network.api.pending_rewards.PendingRewardsApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePendingRewardsApiFactory implements Factory<PendingRewardsApi> {
  private final NetworkModule module;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvidePendingRewardsApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public PendingRewardsApi get() {
    // Nothing is cached here. Each call asks both providers and the module again, so any
    // single-instance behaviour must come from the providers or the module.
    return providePendingRewardsApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvidePendingRewardsApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvidePendingRewardsApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static PendingRewardsApi providePendingRewardsApi(NetworkModule instance,
      OAuthApi oAuthApi, SharedPreferencesUtil sharedPreferencesUtil) {
    // Fails with a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePendingRewardsApi(oAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
