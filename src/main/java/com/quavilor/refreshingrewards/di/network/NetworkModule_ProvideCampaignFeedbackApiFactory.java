/*
 * Dagger Factory producing CampaignFeedbackApi. Each get() asks the OAuthApi and
 * SharedPreferencesUtil providers for a value and passes them, with the held NetworkModule, to the
 * static helper. That helper calls the module method and rejects a null result. The factory stores
 * no built instance, so every get() goes through the module again.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackApi;
import com.quavilor.refreshingrewards.network.api.oauth.OAuthApi;
import com.quavilor.refreshingrewards.ui.common.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCampaignFeedbackApiFactory implements Factory<CampaignFeedbackApi> {
  private final NetworkModule module;

  /**
   * This is held as a Provider rather than an instance, so nothing is resolved until get() runs.
   */
  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public NetworkModule_ProvideCampaignFeedbackApiFactory(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.oAuthApiProvider = oAuthApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public CampaignFeedbackApi get() {
    // Java evaluates arguments left to right, so OAuthApi is resolved before
    // SharedPreferencesUtil.
    return provideCampaignFeedbackApi(module, oAuthApiProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static NetworkModule_ProvideCampaignFeedbackApiFactory create(NetworkModule module,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new NetworkModule_ProvideCampaignFeedbackApiFactory(module, oAuthApiProvider, sharedPreferencesUtilProvider);
  }

  public static CampaignFeedbackApi provideCampaignFeedbackApi(NetworkModule instance,
      OAuthApi oAuthApi, SharedPreferencesUtil sharedPreferencesUtil) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideCampaignFeedbackApi(oAuthApi, sharedPreferencesUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
