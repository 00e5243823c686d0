/*
 * Holds one address suggestion as four non-null strings and makes it Parcelable by hand so it can
 * be passed in a Bundle or Intent. A Parcel is read back in the order it was written, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.ralvorio.core.design.models

import android.os.Parcel
import android.os.Parcelable

data class AutocompleteAddress(
    val text: String,
    val street: String,
    val city: String,
    val state: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteAddress> {
        /**
         * Each read uses !!, so a null or missing string here throws instead of building a partly
         * empty address.
         */
        override fun createFromParcel(parcel: Parcel): AutocompleteAddress {
            return AutocompleteAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AutocompleteAddress?> {
            return arrayOfNulls(size)
        }
    }
}
