/*
 * Mutable request body for linking an external account. Each with* setter assigns one field on
 * this same instance and returns it, so calls chain in any order before the object is serialized.
 */
package com.quavilor.refreshingrewards.network.api.guest

import com.google.gson.annotations.SerializedName

data class SetExternalAccount(
        @SerializedName("accessToken") var accessToken: String? = null,
        @SerializedName("accountCode") var accountCode: String? = null,
        @SerializedName("appIdentifier") var appIdentifier: String? = null,
        @SerializedName("integration") var integration: String? = null,
        @SerializedName("integrationDetail") var integrationDetail: String? = null
) {
    /**
     * Returns this object, not a copy, so
     * SetExternalAccount().withAccessToken(t).withAccountCode(c) changes one instance.
     */
    fun withAccessToken(accessToken: String?): SetExternalAccount {
        this.accessToken = accessToken
        return this
    }

    fun withAccountCode(accountCode: String?): SetExternalAccount {
        this.accountCode = accountCode
        return this
    }

    fun withAppIdentifier(appIdentifier: String?): SetExternalAccount {
        this.appIdentifier = appIdentifier
        return this
    }

    fun withIntegration(integration: String?): SetExternalAccount {
        this.integration = integration
        return this
    }

    /**
     * Passing null overwrites any earlier value, and the last call to a setter wins.
     */
    fun withIntegrationDetail(integrationDetail: String?): SetExternalAccount {
        this.integrationDetail = integrationDetail
        return this
    }
}
