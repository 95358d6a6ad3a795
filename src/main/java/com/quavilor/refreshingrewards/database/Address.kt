/*
 * Postal and phone details mapped by Gson from the SerializedName keys; every field is a nullable
 * String, so callers must handle any missing part, such as address2.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("stateProvince")
    var stateProvince: String? = null
)
