/*
 * Request body for a claim, built by chaining the setters below. Both fields start null, and Gson
 * leaves null fields out by default.
 */
package com.quavilor.refreshingrewards.network.api.reward

import com.google.gson.annotations.SerializedName

data class ClaimRequest(
    @SerializedName("printedCardNumber")
    var printedCardNumber: String? = null,
    @SerializedName("offerId")
    var offerId: String? = null
) {

    /**
     * Changes this instance and returns it, so a chain of calls fills in one object.
     */
    fun withPrintedCardNumber(printedCardNumber: String?): ClaimRequest {
        this.printedCardNumber = printedCardNumber
        return this
    }

    fun withOfferId(offerId: String?): ClaimRequest {
        this.offerId = offerId
        return this
    }
}
