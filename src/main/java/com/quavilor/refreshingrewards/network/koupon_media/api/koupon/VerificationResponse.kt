/*
 * Gson model of a reply that carries one verifyUrl string.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import com.google.gson.annotations.SerializedName

data class VerificationResponse(
	@SerializedName("verifyUrl")
	val verifyUrl: String
)
