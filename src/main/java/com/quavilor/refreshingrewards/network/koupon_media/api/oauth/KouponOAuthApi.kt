/*
 * Retrofit endpoint that posts an OAuthRequest to oauth2/token and parses an OAuthResponse.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.oauth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KouponOAuthApi {

	@POST("oauth2/token")
	fun getAccessToken(@Body request: OAuthRequest): Call<OAuthResponse>

}
