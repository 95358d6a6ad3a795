/*
 * Gson model of a user-information reply laid out as a credential, with nested CredentialSubject
 * and Proof objects.
 */
package com.quavilor.refreshingrewards.network.koupon_media.api.koupon

import com.google.gson.annotations.SerializedName

data class UserInformationResponse(
	@SerializedName("@context")
	val context: List<String>,
	@SerializedName("credentialSubject")
	val credentialSubject: CredentialSubject,
	@SerializedName("id")
	val id: String,
	@SerializedName("issuanceDate")
	val issuanceDate: String,
	@SerializedName("issuer")
	val issuer: String,
	@SerializedName("proof")
	val proof: Proof,
	@SerializedName("type")
	val type: List<String>
)
