/*
 * Gson model of one integration record, mapping four JSON keys to nullable strings that stay null
 * when not given.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class Integration(
        @SerializedName("detail") val detail: String? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("reportingName") val reportingName: String? = null
)
