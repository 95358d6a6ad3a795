/*
 * Retrofit endpoints for the sale flow; each returns a Call that does nothing until the caller
 * executes or enqueues it.
 */
package com.quavilor.refreshingrewards.network.api.sale

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SaleApi {
    /**
     * Sends all five values as query parameters; here the merchant id is a String, while
     * RewardsRedeem carries it as an Int.
     */
    @GET("sale/saleConfigForAccount.json")
    fun getRewards(
        @Query("authentication") authentication: String,
        @Query("merchantId") merchantId: String,
        @Query("access_token") access_token: String,
        @Query("printedCardNumber") printedCardNumber: String,
        @Query("programType") programType: String
    ): Call<RewardsResponse>

    /**
     * Gson serializes the whole RewardsRedeem, defaults included, as the JSON body.
     */
    @POST("sale/executeSaleForAccount.json")
    fun redeemOffer(
        @Body rewardsRedeem: RewardsRedeem
    ): Call<RewardsResponse>
}
