/*
 * One ordered line read by Gson; quantity is a Double, so fractional amounts parse.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("itemNumber")
    val itemNumber: Int?,
    @SerializedName("quantity")
    val quantity: Double?
)
