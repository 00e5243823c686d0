/*
 * Holds a user's address, formats it as display text, and parcels its five strings in one fixed
 * order.
 */
package com.ralvorio.data.settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for holding user address information
 */
data class AddressModel(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zipCode: String
) : Parcelable {

    /**
     * Builds a string for the address
     */
    fun getText(): String? {
        // Returns null only when every field except addressLine2 is blank; addressLine2 never
        // appears in the built text.
        if (addressLine1.isNullOrBlank() && city.isNullOrBlank() && state.isNullOrBlank() && zipCode.isNullOrBlank()) {
            return null
        }
        // Blank parts are dropped and the rest joined with ", ", so Austin and TX give "Austin,
        // TX".
        val cityToState = listOf(city, state).filterNot { it.isBlank() }.joinToString()
        // Without city or state, the zip follows the first line alone; dashes at its ends are
        // trimmed, so "78701-" becomes "78701".
        return if (cityToState.isBlank())
            "$addressLine1\n${zipCode.trim('-')}"
        else {
            "$addressLine1,\n$cityToState ${zipCode.trim('-')}"
        }
    }

    /**
     * Reads in writeToParcel's order; the non-null asserts throw if any field except addressLine2
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
