/*
 * Holds an enrollment reply parsed by Gson, mapping its JSON keys onto read-only properties such
 * as the OAuth tokens and printed card number.
 */
package com.quavilor.refreshingrewards.network.api.enrollment

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.oauth.OAuthToken

/**
 * Every property is nullable and defaults to null, so callers must null-check each one before use.
 */
class EnrollmentResponse(
        @SerializedName("generatedRegistrationCode")
        val generatedRegistrationCode: String? = null,

        /* OAuth tokens */
        @SerializedName("oauthTokens")
        val oAuthToken: OAuthToken? = null,

        /* Printed card number */
        @SerializedName("printedCardNumber")
        val printedCardNumber: String? = null,

        /* Result from creation*/
        @SerializedName("result")
        val result: String? = null
)
