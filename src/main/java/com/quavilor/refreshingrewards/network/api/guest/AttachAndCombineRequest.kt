/*
 * Gson-mapped request body naming one printed card plus another card's number and registration
 * code, alongside the access token, authentication value and merchant id.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so each one must be passed explicitly.
 */
data class AttachAndCombineRequest(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("authentication") val authentication: String?,
    @SerializedName("merchantId") val merchantId: String?,
    @SerializedName("otherPrintedCardNumber") val otherPrintedCardNumber: String?,
    @SerializedName("otherRegistrationCode") val otherRegistrationCode: String?,
    @SerializedName("printedCardNumber") val printedCardNumber: String?
)
