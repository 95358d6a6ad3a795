/*
 * Body for saving a new password with a reset code; merchantId falls back to
 * BuildConfig.MERCHANT_ID, while the other two fields are mutable and start null.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig

class PasswordResetSaveRequest(
        @SerializedName("merchantId") val merchantId: Int? = BuildConfig.MERCHANT_ID,
        @SerializedName("resetPasswordCode") var resetPasswordCode: String? = null,
        @SerializedName("newPassword") var newPassword: String? = null
)
