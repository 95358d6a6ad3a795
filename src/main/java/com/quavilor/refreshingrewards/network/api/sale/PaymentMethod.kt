/*
 * Carries the payment method type as a plain string, not a PaymentMethodType object.
 */
package com.quavilor.refreshingrewards.network.api.sale

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("paymentMethodType")
    val paymentMethodType: String?
)
