/*
 * Gson model with a nullable code, message and version for each field the server leaves out.
 */
package com.quavilor.refreshingrewards.network.api.enrollment

import com.google.gson.annotations.SerializedName

data class SmsEnrolmentResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("version")
    val version: String?
)
