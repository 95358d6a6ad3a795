/*
 * Holds nullable amenity flags that Gson reads from JSON keys such as "Car Wash". It makes them
 * Parcelable so they can pass between Android components. writeToParcel writes the nine values in
 * declaration order, and the Parcel constructor reads them back in that same order. The two lists
 * must stay aligned.
 */
package com.quavilor.refreshingrewards.network.api.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("CAT scale") val catScale: Boolean?,
    @SerializedName("Car Wash") val carWash: Boolean?,
    @SerializedName("DEF") val def: Boolean?,
    @SerializedName("Gaming") val gaming: Boolean?,
    @SerializedName("Parking") val parking: Boolean?,
    @SerializedName("Showers") val showers: Boolean?,
    @SerializedName("Transflo") val transflo: Boolean?,
    @SerializedName("TripPak") val tripPak: Boolean?,
    @SerializedName("Truck Stop") val truckStop: Boolean?
) : Parcelable {

    /**
     * readValue returns null where writeValue stored null, so `as? Boolean` keeps absent flags as
     * null rather than false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * writeValue is used instead of writeBoolean so that null flags survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(catScale)
        parcel.writeValue(carWash)
        parcel.writeValue(def)
        parcel.writeValue(gaming)
        parcel.writeValue(parking)
        parcel.writeValue(showers)
        parcel.writeValue(transflo)
        parcel.writeValue(tripPak)
        parcel.writeValue(truckStop)
    }

    /**
     * Zero means no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(parcel)
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }
}
