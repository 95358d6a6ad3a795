/*
 * Claim response mapped by Gson: the result and card number, plus the adjustment that getReward
 * turns into a Reward.
 */
package com.quavilor.refreshingrewards.network.api.reward

import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName("adjustmentInformation")
    val adjustmentInformation: AdjustmentInformation,
    @SerializedName("printedCardNumber")
    val printedCardNumber: String,
    @SerializedName("result")
    val result: String
)
