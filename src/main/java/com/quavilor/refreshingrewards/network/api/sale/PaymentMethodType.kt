/*
 * Gives a payment type's code and label, plus an integer point wallet code, each read by Gson.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class PaymentMethodType(
    @SerializedName("code")
    val code: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("pointWalletCode")
    val pointWalletCode: Int?
)
