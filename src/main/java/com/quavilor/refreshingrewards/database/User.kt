package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson fills this from the "fields" object of the dashboard's user. Any key missing from the JSON
 * stays null.
 */
data class User(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("postalCode") var postalCode: String? = null,
    @SerializedName("mobilePhone") var mobilePhone: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: Date? = null,
    @SerializedName("optIn") var optIn: Boolean? = null,
    @SerializedName("juvenile") var juvenile: Boolean? = null,
    @SerializedName("custom1") var custom1: String? = null,
    @SerializedName("custom2") var custom2: String? = null,
    @SerializedName("custom3") var custom3: String? = null,
    @SerializedName("custom4") var custom4: String? = null,
    @SerializedName("custom5") var custom5: String? = null,
    @SerializedName("custom6") var custom6: String? = null
) {
    /**
     * custom5 holds "Yes" once the user's age of 21 or over has been verified.
     */
    fun is21AndOver(): Boolean = custom5.equals("Yes", ignoreCase = true)

    /**
     * Copies every field that the request sets (the first item of each list) into this user, as
     * the server will hold them after the edit. Fields the request leaves null are kept.
     */
    fun withSetUserFields(fields: SetUserFields) = apply {
        fields.firstName?.firstOrNull()?.let { firstName = it }
        fields.lastName?.firstOrNull()?.let { lastName = it }
        fields.email?.firstOrNull()?.let { email = it }
        fields.username?.firstOrNull()?.let { username = it }
        fields.postalCode?.firstOrNull()?.let { postalCode = it }
        fields.mobilePhone?.firstOrNull()?.let { mobilePhone = it }
        fields.dateOfBirth?.firstOrNull()?.let { dateOfBirth = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
        fields.optIn?.let { optIn = it }
        fields.juvenile?.let { juvenile = it }
        fields.custom1?.firstOrNull()?.let { custom1 = it }
        fields.custom2?.firstOrNull()?.let { custom2 = it }
        fields.custom3?.firstOrNull()?.let { custom3 = it }
        fields.custom4?.firstOrNull()?.let { custom4 = it }
        fields.custom5?.firstOrNull()?.let { custom5 = it }
        fields.custom6?.firstOrNull()?.let { custom6 = it }
    }
}
