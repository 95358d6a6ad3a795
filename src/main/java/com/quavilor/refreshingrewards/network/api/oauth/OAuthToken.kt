package com.quavilor.refreshingrewards.network.api.oauth

import com.google.gson.annotations.SerializedName

/**
 * OAuth success token response.
 *
 * @property accessToken client ACCESS TOKEN
 * @property expiresIn time until the token expires
 * @property refreshToken client REFRESH TOKEN
 * @property scope token scopes
 * @property tokenType token type e.g. 'bearer' auth token type
 * @property username name of the logged-in user
 */
data class OAuthToken(

        @SerializedName("access_token") val accessToken: String? = null,

        @SerializedName("expires_in") val expiresIn: Int? = null,

        @SerializedName("refresh_token") val refreshToken: String? = null,

        @SerializedName("scope") val scope: String? = null,

        @SerializedName("token_type") val tokenType: String? = null,

        @SerializedName("username") val username: String? = null

)
