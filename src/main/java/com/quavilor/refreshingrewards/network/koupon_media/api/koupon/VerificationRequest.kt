package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import com.google.gson.annotations.SerializedName

/**
 * Asks the verification service for the page where the user with this id (the printed card
 * number) verifies their age.
 */
data class VerificationRequest(
    @SerializedName("userId")
    val userId: String
)
