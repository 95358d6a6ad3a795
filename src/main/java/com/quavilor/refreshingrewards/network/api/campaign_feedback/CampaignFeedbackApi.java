/*
 * Retrofit interface for one POST call. It sends a LoadPendingEventReward body, puts the merchant
 * id and printed card number in the query string, and parses the reply as a RewardResponse.
 */
package com.quavilor.refreshingrewards.network.api.campaign_feedback;

import com.quavilor.refreshingrewards.network.api.reward.RewardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CampaignFeedbackApi {
    @POST("campaignfeedback/loadPendingEventReward.json")
    Call<RewardResponse> loadPendingEventReward(@Body LoadPendingEventReward loadPendingEventReward, @Query("merchantId") String merchantId, @Query("printedCardNumber") String printedCardNumber);
}
