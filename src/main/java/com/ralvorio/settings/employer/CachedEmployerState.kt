/*
 * Holds the employer choice made in settings, meaning a pending new employer and the committed
 * one, plus a work email earnings flag, and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must be changed together.
 */
package com.ralvorio.settings.employer

import android.os.Parcel
import android.os.Parcelable

data class CachedEmployerState(
        val newEmployerName: String? = null,
        val isBrandNewEmployer: Boolean = false,
        val newEmployerId: Int = 0,
        val newWorkAddress: String? = null,
        val committedEmployerId: Int? = null,
        val committedEmployerName: String? = null,
        val committedEmployerAddress: String? = null,
        val isWorkEmailEarnings: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newEmployerName)
        parcel.writeInt(if (isBrandNewEmployer) 1 else 0)
        parcel.writeInt(newEmployerId)
        parcel.writeString(newWorkAddress)
        // Writes the marker the constructor expects, 1 followed by the id, or a lone 0 when there
        // is no id.
        committedEmployerId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(committedEmployerName)
        parcel.writeString(committedEmployerAddress)
        parcel.writeInt(if (isWorkEmailEarnings) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CachedEmployerState> {
        override fun createFromParcel(parcel: Parcel): CachedEmployerState {
            return CachedEmployerState(parcel)
        }

        override fun newArray(size: Int): Array<CachedEmployerState?> {
            return arrayOfNulls(size)
        }
    }
}
