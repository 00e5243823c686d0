/*
 * Stores a postal address with five required strings and two optional ones, and parcels them by
 * hand. The optional street2 and secondary are written last, and a null written with writeString
 * reads back as null.
 */
package com.ralvorio.core.design.models

import android.os.Parcel
import android.os.Parcelable

data class MailingAddress(
    val street: String,
    val city: String,
    val state: String,
    val zipcode: String,
    val zipType: String,
    val street2: String? = null,
    val secondary: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipcode)
        parcel.writeString(zipType)
        // Null is allowed here, unlike the five fields above, because street2 and secondary are
        // nullable.
        parcel.writeString(street2)
        parcel.writeString(secondary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailingAddress> {
        /**
         * Positional arguments follow writeToParcel's order; the first five use !! and throw if
         * absent, and the last two are passed explicitly rather than left to their null defaults.
         */
        override fun createFromParcel(parcel: Parcel): MailingAddress {
            return MailingAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MailingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
