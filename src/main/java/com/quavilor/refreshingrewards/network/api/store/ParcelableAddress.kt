/*
 * Holds a store address that Gson fills from JSON, that can be built from a database Address, and
 * that Android can pass between components as a Parcel. Both secondary constructors start from the
 * all-null primary constructor and then assign fields. The Parcel constructor reads the seven
 * strings in the order writeToParcel writes them, and CREATOR sends unparceling to that
 * constructor.
 */
package com.quavilor.refreshingrewards.network.api.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quavilor.refreshingrewards.database.Address

data class ParcelableAddress(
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
) : Parcelable
{
    // Assigns the seven database Address fields one by one onto a blank instance.
    constructor( address: Address ) : this()
    {
        this.address1 = address.address1
        this.address2 = address.address2
        this.city = address.city
        this.country = address.country
        this.phone = address.phone
        this.postalCode = address.postalCode
        this.stateProvince = address.stateProvince
    }

    // Reads must match the write order exactly because Parcel strings carry no names; swapping two
    // reads would, for example, put city into address2.
    constructor(`in`: Parcel) : this() {
        address1 = `in`.readString()
        address2 = `in`.readString()
        city = `in`.readString()
        country = `in`.readString()
        phone = `in`.readString()
        postalCode = `in`.readString()
        stateProvince = `in`.readString()
    }

    // writeString accepts null, so an unset field comes back as null after reading.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(phone)
        dest.writeString(postalCode)
        dest.writeString(stateProvince)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object
    {
        // JvmField exposes CREATOR as a static field, which Android looks up by name when
        // rebuilding a Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableAddress> = object : Parcelable.Creator<ParcelableAddress> {
            override fun createFromParcel(source: Parcel): ParcelableAddress {
                return ParcelableAddress(source)
            }

            override fun newArray(size: Int): Array<ParcelableAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
