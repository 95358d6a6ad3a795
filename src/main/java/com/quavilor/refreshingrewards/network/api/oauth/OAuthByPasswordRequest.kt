package com.quavilor.refreshingrewards.network.api.oauth

import com.google.gson.annotations.SerializedName

class OAuthByPasswordRequest(
        @SerializedName("username")
        var username: String,
        @SerializedName("password")
        var password: String
) : AbstractOAuthRequest() {
    /**
     * Fixed grant type telling the token endpoint to check the username and password.
     */
    @SerializedName("grant_type")
    private val grantType = "password"
}
