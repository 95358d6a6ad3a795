/*
 * Gson-mapped list of location codes with a distance in miles that defaults to 0.0.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

data class FirebaseLocation(
    @SerializedName("distance_miles") var distanceMiles : Double? = 0.0,
    @SerializedName("locations") val locations : List<FBLocation>? = null
)
