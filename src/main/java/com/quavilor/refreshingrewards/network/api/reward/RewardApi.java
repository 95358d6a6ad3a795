/*
 * Retrofit interface that posts a ClaimRequest body to claim an unclaimed reward and parses the
 * reply as a RewardResponse.
 */
package com.quavilor.refreshingrewards.network.api.reward;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RewardApi {
    @POST("_rewards/unclaimed/claim")
    Call<RewardResponse> claimReward(@Body ClaimRequest claimRequest);
}
