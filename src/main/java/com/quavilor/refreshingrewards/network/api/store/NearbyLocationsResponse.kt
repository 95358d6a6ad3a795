/*
 * Gson maps a nearby-locations reply onto a result string and a nullable location list.
 */
package com.quavilor.refreshingrewards.network.api.store

import com.google.gson.annotations.SerializedName

data class NearbyLocationsResponse(
    @SerializedName("result")
    val result: String? = null,

    @SerializedName("locations")
    val locations: List<ParcelableLocation>? = null
)
