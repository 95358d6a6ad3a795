/*
 * Gson model for a proof block: its creation time, jwe payload, type and verification method, all
 * kept as strings.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import com.google.gson.annotations.SerializedName

data class Proof(
    @SerializedName("created")
    val created: String,
    @SerializedName("jwe")
    val jwe: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("verificationMethod")
    val verificationMethod: String
)
