/*
 * Carries the autopay success flags and feature label through an Android Parcel. writeToParcel
 * stores the two booleans as ints, then the string, and CREATOR reads them back in that same
 * order.
 */
package com.ralvorio.card.screens.autopaysuccess

import android.os.Parcel
import android.os.Parcelable

class AutoPaySuccessDto(
    val isAutoPayEnabled: Boolean,
    val isAutoPayV2FlagEnabled: Boolean = false,
    val autoPayFeatureName: String = "Autopay",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Booleans go in as 1 or 0; reading treats any nonzero int as true.
        writeInt(if (isAutoPayEnabled) 1 else 0)
        writeInt(if (isAutoPayV2FlagEnabled) 1 else 0)
        writeString(autoPayFeatureName)
    }

    companion object CREATOR : Parcelable.Creator<AutoPaySuccessDto> {
        override fun createFromParcel(parcel: Parcel) = AutoPaySuccessDto(
            isAutoPayEnabled = parcel.readInt() != 0,
            isAutoPayV2FlagEnabled = parcel.readInt() != 0,
            autoPayFeatureName = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AutoPaySuccessDto?>(size)
    }
}
