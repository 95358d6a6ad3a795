/*
 * Gson-mapped body for editing an account, carrying an optional card number, account fields and
 * user fields.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class EditAccountRequest(
    @SerializedName("enforceUniqueFields") private val enforceUniqueFields: List<String> = listOf("email", "username", "mobilePhone"),
    @SerializedName("printedCardNumber") var printedCardNumber: String? = null,
    @SerializedName("setAccountFields") var setAccountFields: SetAccountFields = SetAccountFields(),
    @SerializedName("setUserFields") var setUserFields: SetUserFields? = null
)
