/*
 * Carries one fuel price entry, made of nullable float prices and savings plus name and type
 * strings, which Gson fills from JSON, which can be copied from a database FuelPrice, and which
 * can be moved through a Parcel. The floats use writeValue and readValue so that a null price
 * survives the round trip. The strings use writeString and readString, and all reads follow the
 * write order.
 */
package com.quavilor.refreshingrewards.network.api.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.FuelPrice

data class ParcelableFuelPrice(
    @SerializedName("myPrice")
    var myPrice: Float? = null,

    @SerializedName("mySavings")
    var mySavings: Float? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("price")
    var price: Float? = null,

    @SerializedName("type")
    var type: String? = null
) : Parcelable
{
    constructor( fuelPrice: FuelPrice ) : this()
    {
        this.myPrice = fuelPrice.myPrice
        this.mySavings = fuelPrice.mySavings
        this.name = fuelPrice.name
        this.price = fuelPrice.price
        this.type = fuelPrice.type
    }

    constructor(`in`: Parcel) : this() {
        // readValue returns an untyped value, so each result is cast back to Float?, and a null
        // that was written comes back as null.
        myPrice = `in`.readValue(Float::class.java.classLoader) as Float?
        mySavings = `in`.readValue(Float::class.java.classLoader) as Float?
        name = `in`.readString()
        price = `in`.readValue(Float::class.java.classLoader) as Float?
        type = `in`.readString()
    }

    // The order is myPrice, mySavings, name, price, type, and the Parcel constructor relies on it.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(myPrice)
        dest.writeValue(mySavings)
        dest.writeString(name)
        dest.writeValue(price)
        dest.writeString(type)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object
    {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFuelPrice> = object : Parcelable.Creator<ParcelableFuelPrice> {
            override fun createFromParcel(source: Parcel): ParcelableFuelPrice {
                return ParcelableFuelPrice(source)
            }

            override fun newArray(size: Int): Array<ParcelableFuelPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
