package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

/**
 * merchantId defaults to BuildConfig.MERCHANT_ID unless a caller passes one.
 */
class PasswordResetRequest(
        @SerializedName("merchantId") val merchantId: Int? = BuildConfig.MERCHANT_ID,
        @SerializedName("email") var email: String? = null
)
