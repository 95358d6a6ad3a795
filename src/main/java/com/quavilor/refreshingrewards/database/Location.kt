/*
 * Gson-mapped store location holding address, coordinates, hours, status and two fuel price lists,
 * with a helper that picks one personal price for a favourite fuel type.
 */
package com.quavilor.refreshingrewards.database

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.network.api.store.MetaData
import java.util.Date

/**
 * Every field is nullable and defaults to null, so any JSON key may be absent.
 */
data class Location (
    @SerializedName("address")          var address               : Address?           = null,
    @SerializedName("code")          var code               : String?           = null,
    @SerializedName("currentFuelPrices") var currentFuelPrices : List<FuelPrice>? = null,
    @SerializedName("distance")         var distance              : Double?            = null,
    @SerializedName("latitude")         var latitude              : Double?            = null,
    @SerializedName("longitude")        var longitude             : Double?            = null,
    @SerializedName("storeHours")       var storeHours            : String?            = null,
    @SerializedName("lastFuelPriceUpdate")   var lastFuelPriceUpdate  : Date?              = null,
    @SerializedName("myFuelPrices")     var myFuelPrices          : List<FuelPrice>?   = null,
    @SerializedName("name")             var name                  : String?            = null,
    @SerializedName("refreshingConvenience")     var refreshingConvenience : Boolean?   = null,
    @SerializedName("storeStatus")       var storeStatus          : String?            = null,
    @SerializedName("metadata") var metadata : List<MetaData>? = null,
    @SerializedName("hasFuel") var hasFuel : Boolean? = null
) {
    fun getFavouriteFuelPrice(favType: String?): FuelPrice {
        // Without a myFuelPrices list, an empty FuelPrice with null fields is returned instead of
        // null.
        val prices = myFuelPrices ?: return FuelPrice()
        // The entry whose type equals favType wins, then the first entry, then an empty FuelPrice;
        // for types [regular, diesel] and favType "premium" the regular entry comes back, and a
        // null favType matches only a null type.
        return prices.firstOrNull { it.type == favType } ?: prices.firstOrNull() ?: FuelPrice()
    }
}
