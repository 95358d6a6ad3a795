/*
 * Dagger Factory for CampaignFeedbackRepository. Each get() takes a CampaignFeedbackApi from its
 * provider and passes it to NetworkModule.provideCampaignFeedbackRepository through the static
 * helper. Nothing is cached here, so repeated calls ask the provider again every time.
 */
package com.quavilor.refreshingrewards.di.network;

import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackApi;
import com.quavilor.refreshingrewards.network.api.campaign_feedback.CampaignFeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCampaignFeedbackRepositoryFactory implements Factory<CampaignFeedbackRepository> {
  private final NetworkModule module;

  private final Provider<CampaignFeedbackApi> campaignFeedbackApiProvider;

  public NetworkModule_ProvideCampaignFeedbackRepositoryFactory(NetworkModule module,
      Provider<CampaignFeedbackApi> campaignFeedbackApiProvider) {
    this.module = module;
    this.campaignFeedbackApiProvider = campaignFeedbackApiProvider;
  }

  @Override
  public CampaignFeedbackRepository get() {
    // The API is fetched before the module method runs, so any failure while building the client
    // surfaces from this call.
    return provideCampaignFeedbackRepository(module, campaignFeedbackApiProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored unresolved until get().
   */
  public static NetworkModule_ProvideCampaignFeedbackRepositoryFactory create(NetworkModule module,
      Provider<CampaignFeedbackApi> campaignFeedbackApiProvider) {
    return new NetworkModule_ProvideCampaignFeedbackRepositoryFactory(module, campaignFeedbackApiProvider);
  }

  public static CampaignFeedbackRepository provideCampaignFeedbackRepository(NetworkModule instance,
      CampaignFeedbackApi api) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCampaignFeedbackRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
