/*
 * Gson-mapped external account record holding an account code, app identifier and Integration,
 * each nullable and defaulting to null.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class ExternalAccount(
    @SerializedName("accountCode") val accountCode: String? = null,
    @SerializedName("appIdentifier") val appIdentifier: String? = null,
    @SerializedName("integration") val integration: Integration? = null
)
