package com.quavilor.refreshingrewards.network.api.enrollment

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.BuildConfig
import com.quavilor.refreshingrewards.network.api.guest.SetAccountFields
import com.quavilor.refreshingrewards.network.api.guest.SetUserFields

data class EnrollmentRequest(
        /* Store code used for activation */
        @SerializedName("activationStoreCode")
        var activationStoreCode: String? = "corp",

        /* Client ID */
        @SerializedName("client_id")
        var clientId: String? = "",

        /* Client Secret */
        @SerializedName("client_secret")
        var clientSecret: String? = "",

        /* Int used for card template */
        @SerializedName("cardTemplateCode")
        var cardTemplateCode: Int? = BuildConfig.CARD_TEMPLATE_CODE,

        /* List of enforced unique fields */
        @SerializedName("enforceUniqueFields")
        val enforceUniqueFields: List<String>? = listOf("email", "username", "mobilePhone"),

        /* Merchant ID */
        @SerializedName("merchantId")
        val merchantId: Int? = BuildConfig.MERCHANT_ID,

        /* Authentication Method */
        @SerializedName("authentication")
        var authentication: String? = null,

        /* Printed card number */
        @SerializedName("printedCardNumber")
        var printedCardNumber: String? = null,

        /* Registration code */
        @SerializedName("registrationCode")
        var registrationCode: String? = null,

        /* Account fields to set */
        @SerializedName("setAccountFields")
        var setAccountFields: SetAccountFields? = null,

        /* User fields to set */
        @SerializedName("setUserFields")
        var setUserFields: SetUserFields? = null
)
