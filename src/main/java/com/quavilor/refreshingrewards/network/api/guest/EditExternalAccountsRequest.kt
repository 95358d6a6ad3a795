/*
 * Mutable Gson-mapped request that pairs an operation with an externalAccounts list of
 * SetExternalAccount entries, alongside the printed card number, merchant id and integration
 * constraint; operation is meant to hold one of the companion's add, remove or set values.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class EditExternalAccountsRequest(
    @SerializedName("access_token") var access_token: String? = null,
    @SerializedName("authentication") var authentication: String? = "oauth",
    @SerializedName("constrainByIntegration") var constrainByIntegration: String? = null,
    @SerializedName("externalAccounts") var externalAccounts: List<SetExternalAccount>? = null,
    @SerializedName("operation") var operation: String? = null,
    @SerializedName("printedCardNumber") var printedCardNumber: String? = null,
    @SerializedName("merchantId") var merchantId: Int? = null
    ){
    /**
     * Plain strings rather than an enum, so operation accepts any value and nothing here checks
     * it.
     */
    companion object {
        const val OPERATION_ADD = "add"
        const val OPERATION_REMOVE = "remove"
        const val OPERATION_SET = "set"
    }
}
