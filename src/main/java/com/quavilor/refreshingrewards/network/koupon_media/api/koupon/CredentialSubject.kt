/*
 * Gson model for a credential subject: the holder id, an over-21 flag and an expiry string.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import com.google.gson.annotations.SerializedName

data class CredentialSubject(
    @SerializedName("ageOver21")
    val ageOver21: Boolean,
    @SerializedName("expires")
    val expires: String,
    @SerializedName("id")
    val id: String
)
