/*
 * Gson request body for a refresh-token grant, sending the given token, fixed grant_type and
 * inherited scope.
 */
package com.quavilor.refreshingrewards.network.api.oauth

import com.google.gson.annotations.SerializedName

class OAuthByRefreshTokenRequest(
        @SerializedName("refresh_token")
        var refreshToken: String
) : AbstractOAuthRequest() {
    @SerializedName("grant_type")
    private val grantType = "refresh_token"
}
