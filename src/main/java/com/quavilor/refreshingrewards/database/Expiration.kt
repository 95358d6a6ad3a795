/*
 * Amount paired with the date it expires, both nullable, as mapped by Gson.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Expiration(
    @SerializedName("amount")
    val amount: Float? = null,
    @SerializedName("expirationDate")
    val expirationDate: Date? = null
)
