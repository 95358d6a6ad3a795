/*
 * Gson maps one sale program from JSON into this class; every field is nullable, so any key
 * missing from the JSON becomes null.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class Program(
    @SerializedName("itemConfigs") val itemConfigs: List<ItemConfig>?,
    @SerializedName("label") val label: String?,
    @SerializedName("paymentMethodTypes") val paymentMethodTypes: List<PaymentMethodType>?,
    @SerializedName("programType") val programType: String?
)
