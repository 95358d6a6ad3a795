/*
 * Request body holding an email, a printed card number and a username as three nullable JSON
 * fields.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest (

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("printedCardNumber")
    var printedCardNumber: String? = null,

    @SerializedName("username")
    var username: String? = null
)
