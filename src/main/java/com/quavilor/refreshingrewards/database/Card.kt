/*
 * Card details mapped by Gson; the printed and masked numbers are separate fields, and status
 * stays a free-form String.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

data class Card (
    @SerializedName("printedCardNumber")
    var printedCardNumber: String? = null,
    @SerializedName("maskedCardNumber")
    var maskedCardNumber: String? = null,
    @SerializedName("status")
    var status: String? = null
)
