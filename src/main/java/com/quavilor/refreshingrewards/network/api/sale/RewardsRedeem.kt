/*
 * Holds the request body for redeeming an offer, which Gson writes out under the JSON keys named
 * in the annotations.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

/**
 * Defaults fill programType, merchantId from the build config and authentication unless the caller
 * passes other values, so a caller supplies only the token, item groups, payment method, card
 * number and total.
 */
data class RewardsRedeem(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("orderItemGroups") val orderItemGroups: List<OrderItemGroup>?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("printedCardNumber") val printedCardNumber: String?,
    @SerializedName("programType") val programType: String? = "REWARDS_FROM_POINTS",
    @SerializedName("merchantId") val merchantId: Int? = BuildConfig.MERCHANT_ID,
    @SerializedName("totalPrice") val totalPrice: String?,
    @SerializedName("authentication") val authentication: String? = "oauth"
)
