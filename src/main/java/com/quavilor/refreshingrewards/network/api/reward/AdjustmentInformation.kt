/*
 * Gson model of the adjustment carried in a claim response, which can be turned into the database
 * Reward entity.
 */
package com.quavilor.refreshingrewards.network.api.reward

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.Reward
import java.util.Date

data class AdjustmentInformation(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("expiration")
    val expiration: Date,
    @SerializedName("name")
    val name: String,
    @SerializedName("walletCode")
    val walletCode: Int
) {
    /**
     * Copies the four fields into a Reward by name; any other Reward parameters keep their
     * defaults.
     */
    fun getReward(): Reward {
        return Reward(
            expirationDate = expiration,
            name = name,
            walletCode = walletCode,
            amount = amount
        )
    }
}
