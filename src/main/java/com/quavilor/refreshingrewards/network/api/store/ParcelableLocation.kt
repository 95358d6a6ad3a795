/*
 * Holds a store location as mapped by Gson and carries it between Android components as a
 * Parcelable. It can be built from a database Location, read from a Parcel, and written back to a
 * Parcel. The Parcel constructor and writeToParcel must read and write fields in the same order.
 * Each of the three lists is preceded by a presence byte, and the two Booleans are stored as
 * bytes. Helper methods read only the first metadata entry to report truck-stop status and
 * amenities, and they hide fuel update times that are not in the past.
 */
package com.quavilor.refreshingrewards.network.api.store

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.Address
import com.quavilor.refreshingrewards.database.FuelPrice
import com.quavilor.refreshingrewards.database.Location
import java.util.ArrayList
import java.util.Date

data class ParcelableLocation(
    @SerializedName("address")
    var address: ParcelableAddress? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("currentFuelPrices")
    var currentFuelPrices: MutableList<ParcelableFuelPrice>? = ArrayList(),
    @SerializedName("distance")
    var distance: Double? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("storeHours")
    var storeHours: String? = null,
    @SerializedName("lastFuelPriceUpdate")
    var lastFuelPriceUpdate: Date? = null,
    @SerializedName("myFuelPrices")
    var myFuelPrices: MutableList<ParcelableFuelPrice>? = ArrayList(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("refreshingConvenience")
    var refreshingConvenience: Boolean? = null,
    @SerializedName("storeStatus")
    var storeStatus: String? = null,
    @SerializedName("metadata")
    var metadata: MutableList<MetaData>? = null,
    @SerializedName("hasFuel")
    var hasFuel: Boolean? = null
) : Parcelable {

    /**
     * Copies a database Location field by field. The address and currentFuelPrices are
     * dereferenced with !!, so a null in either throws NullPointerException. A null myFuelPrices
     * or metadata is skipped instead. Fuel prices are appended to the default empty ArrayList.
     */
    constructor(location: Location): this() {
        address = ParcelableAddress(location.address!!)
        code = location.code
        location.currentFuelPrices!!.forEach {currentFuelPrices?.add(ParcelableFuelPrice(it))}
        distance = location.distance
        latitude = location.latitude
        longitude = location.longitude
        storeHours = location.storeHours
        lastFuelPriceUpdate = location.lastFuelPriceUpdate
        location.myFuelPrices?.forEach {myFuelPrices?.add(ParcelableFuelPrice(it))}
        name = location.name
        refreshingConvenience = location.refreshingConvenience
        storeStatus = location.storeStatus
        // The metadata field defaults to null, so a list is created only when the source has one.
        // Otherwise the forEach below adds nothing and metadata stays null.
        if (location.metadata != null) {
            metadata = mutableListOf()
        }
        location.metadata?.forEach {metadata?.add(it)}
        hasFuel = location.hasFuel
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later read.
     */
    constructor(`in`: Parcel) : this() {
        address = `in`.readValue(Address::class.java.classLoader) as ParcelableAddress?
        code = `in`.readString()
        // A flag byte of 0 leaves the default empty ArrayList in place rather than null.
        if (`in`.readByte().toInt() == 1) {
            currentFuelPrices = ArrayList<ParcelableFuelPrice>()
            `in`.readList(currentFuelPrices, FuelPrice::class.java.classLoader)
        }
        distance = `in`.readDouble()
        latitude = `in`.readDouble()
        longitude = `in`.readDouble()
        storeHours = `in`.readString()
        lastFuelPriceUpdate = `in`.readValue(Date::class.java.classLoader) as Date?
        if (`in`.readByte().toInt() == 1) {
            // As above, a flag byte of 0 keeps the default empty list.
            myFuelPrices = ArrayList<ParcelableFuelPrice>()
            `in`.readList(myFuelPrices, FuelPrice::class.java.classLoader)
        }
        name = `in`.readString()
        // Any nonzero byte means true, so refreshingConvenience is never null after reading.
        refreshingConvenience = `in`.readByte().toInt() != 0
        storeStatus = `in`.readString()
        // Unlike the fuel lists, metadata becomes null when its flag byte is 0.
        if (`in`.readByte().toInt() == 1) {
            metadata = mutableListOf()
            `in`.readList(metadata, MetaData::class.java.classLoader)
        } else {
            metadata = null
        }
        // hasFuel is written as 0 when it is null, so a null value reads back as false.
        hasFuel = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeValue(address)
        parcel.writeString(code)
        if (currentFuelPrices == null) {
            parcel.writeByte((0).toByte())
        } else {
            parcel.writeByte((1).toByte())
            parcel.writeList(currentFuelPrices)
        }
        // These three values must be non-null here, because a null throws NullPointerException
        // partway through writing.
        parcel.writeDouble(distance!!)
        parcel.writeDouble(latitude!!)
        parcel.writeDouble(longitude!!)
        parcel.writeString(storeHours)
        parcel.writeValue(lastFuelPriceUpdate)
        if (myFuelPrices == null) {
            parcel.writeByte((0).toByte())
        } else {
            parcel.writeByte((1).toByte())
            parcel.writeList(myFuelPrices)
        }
        parcel.writeString(name)
        // refreshingConvenience must be non-null, while hasFuel below maps null to 0.
        parcel.writeByte((if (refreshingConvenience!!) 1 else 0).toByte())
        parcel.writeString(storeStatus)
        if (metadata == null) {
            parcel.writeByte((0).toByte())
        } else {
            parcel.writeByte((1).toByte())
            parcel.writeList(metadata)
        }
        parcel.writeByte((if (hasFuel == true) 1 else 0).toByte())
    }

    /**
     * Only the first metadata entry is consulted. A null or empty list, or a null truckStop flag,
     * gives false.
     */
    fun isTruckStop(): Boolean {
        if(metadata.isNullOrEmpty()) return false
        return metadata?.get(0)?.truckStop ?: false
    }

    /**
     * Collects labels from the first metadata entry's true flags in a fixed order and joins them
     * with ", ". For example, truckStop and showers set to true give "Truck Stop, Showers". A null
     * or empty list, or no true flags, gives "".
     */
    fun getAmenities(): String {
        val amenities = mutableListOf<String>()
        if (metadata.isNullOrEmpty()) return ""
        if(metadata?.get(0)?.truckStop==true) {
            amenities.add("Truck Stop")
        }
        if(metadata?.get(0)?.catScale==true) {
            amenities.add("CAT scale")
        }
        if(metadata?.get(0)?.transflo==true) {
            amenities.add("Transflo")
        }
        if(metadata?.get(0)?.showers==true) {
            amenities.add("Showers")
        }
        if(metadata?.get(0)?.def==true) {
            amenities.add("DEF")
        }
        if (metadata?.get(0)?.tripPak==true) {
            amenities.add("TripPak")
        }
        if (metadata?.get(0)?.parking==true) {
            amenities.add("Parking")
        }
        if(metadata?.get(0)?.gaming==true) {
            amenities.add("Gaming")
        }
        if(metadata?.get(0)?.carWash==true) {
            amenities.add("Car Wash")
        }
        return amenities.joinToString()
    }

    // Only an update time that lies in the past is reported
    fun getLastUpdatedFuelTime(): Date? {
        lastFuelPriceUpdate?.let {
            // A time equal to the current clock is not treated as past, so it also gives null.
            return if (it.time < System.currentTimeMillis()) lastFuelPriceUpdate else null
        }
        return null
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ParcelableLocation?> = object : Creator<ParcelableLocation?> {
            override fun createFromParcel(`in`: Parcel): ParcelableLocation {
                return ParcelableLocation(`in`)
            }

            override fun newArray(size: Int): Array<ParcelableLocation?> {
                // Creates an array of the requested size with every slot set to null, as the
                // Creator contract expects.
                return arrayOfNulls(size)
            }
        }
    }

}
