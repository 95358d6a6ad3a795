/*
 * Builds the contact form request body: Gson writes each field under its SerializedName key, and
 * every field is nullable and defaults to null.
 */
package com.quavilor.refreshingrewards.network.api.contact

import com.google.gson.annotations.SerializedName

data class ContactRequest(
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("inquiryType")
    var inquiryType: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("username")
    var username: String? = null
) {
    companion object {
        /**
         * The two inquiry type strings named in this code; the constructor still accepts any
         * string.
         */
        const val ASK_A_QUESTION = "ASK_A_QUESTION"
        const val PAY_A_COMPLIMENT = "PAY_A_COMPLIMENT"
    }
}
