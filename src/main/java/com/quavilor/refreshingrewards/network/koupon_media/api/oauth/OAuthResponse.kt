/*
 * Token reply from oauth2/token, parsed by Gson.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.oauth

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
	@SerializedName("access_token")
	val accessToken: String,
	@SerializedName("expires_in")
	val expiresIn: Long,
	@SerializedName("token_type")
	val tokenType: String
)
