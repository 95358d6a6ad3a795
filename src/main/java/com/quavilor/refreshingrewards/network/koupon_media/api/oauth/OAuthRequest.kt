/*
 * Body of a client-credentials token request, filled by default from build-time client ID and
 * secret.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.oauth

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

data class OAuthRequest(
	@SerializedName("grant_type") val grantType: String = "client_credentials",
	@SerializedName("client_id")
	var clientId: String? = BuildConfig.KOUPON_CLIENT_ID,
	@SerializedName("client_secret")
	var clientSecret: String? = BuildConfig.KOUPON_CLIENT_SECRET
)
