/*
 * Holds the input for an SMS enrollment call, which enrollSms sends through EnrollmentApi.
 */
package com.quavilor.refreshingrewards.network.api.enrollment

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

/**
 * merchantId falls back to the build's MERCHANT_ID as a string.
 */
data class SmsEnrolmentRequest(
    @SerializedName("access_token")
    var accessToken: String?,

    @SerializedName("authentication")
    var authentication: String?,

    @SerializedName("merchantId")
    var merchantId: String? = BuildConfig.MERCHANT_ID.toString(),

    @SerializedName("username")
    var username: String?
)
