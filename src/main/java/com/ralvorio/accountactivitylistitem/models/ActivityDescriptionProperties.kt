/*
 * Wraps one description string and parcels it by hand, writing and reading just that string.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class ActivityDescriptionProperties(
    val description: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityDescriptionProperties> {
            override fun createFromParcel(parcel: Parcel) =
                ActivityDescriptionProperties(
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<ActivityDescriptionProperties>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
    }
}
