package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

/**
 * merchantId defaults to the literal 349 unless a caller passes one.
 */
class PasswordResetRequest(
        @SerializedName("merchantId") val merchantId: Int? = 349,
        @SerializedName("email") var email: String? = null
)
