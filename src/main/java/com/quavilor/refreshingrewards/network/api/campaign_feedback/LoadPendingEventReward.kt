package com.quavilor.refreshingrewards.network.api.campaign_feedback

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the fields they have.
 */
data class LoadPendingEventReward(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("merchantId")
    val merchantId: Int? = null,
    @SerializedName("printedCardNumber")
    val printedCardNumber: String? = null
)
