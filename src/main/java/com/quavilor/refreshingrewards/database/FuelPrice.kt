/*
 * Gson-mapped fuel price entry pairing a fuel name and type with its price, a personal price and
 * the savings.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName

/**
 * bestSaving is the only non-nullable field here, and it defaults to false.
 */
data class FuelPrice (
    @SerializedName("myPrice")    var myPrice     : Float? = null,
    @SerializedName("mySavings")    var mySavings     : Float? = null,
    @SerializedName("name")       var name        : String? = null,
    @SerializedName("price")        var price       : Float? = null,
    @SerializedName("type")        var type        : String? = null,
    @SerializedName("bestSaving") var bestSaving : Boolean = false
)
