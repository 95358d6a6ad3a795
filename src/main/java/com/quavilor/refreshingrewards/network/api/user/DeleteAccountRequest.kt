/*
 * Gson-serialized body for account deletion; merchantId defaults to the build-configured merchant
 * ID, printedCardNumber to null.
 */
package com.quavilor.refreshingrewards.network.api.user

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

data class DeleteAccountRequest(
    @SerializedName("merchantId")
    val merchantId: Int? = BuildConfig.MERCHANT_ID,
    @SerializedName("printedCardNumber")
    var printedCardNumber: String? = null,
)
