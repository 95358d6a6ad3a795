/*
 * Retrofit interface that fetches a guest's pending event rewards by printed card number and
 * parses them as PendingEventRewards.
 */
package com.quavilor.refreshingrewards.network.api.pending_rewards;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PendingRewardsApi {
    @GET("guest/pendingEventRewards.json")
    Call<PendingEventRewards> getPendingEventRewards(@Query("printedCardNumber") String printedCardNumber);
}
