/*
 * Retrofit service with two calls: a POST that requests a verification URL for a user, and a GET
 * that fetches that user's credentials by id.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KouponApi {
    @POST("v1/verification")
    fun getVerificationUrl(@Body request: VerificationRequest): Call<VerificationResponse>

    @GET("v1/credentials/{userId}")
    fun getUserInformation(@Path("userId") userId: String): Call<UserInformationResponse>
}
