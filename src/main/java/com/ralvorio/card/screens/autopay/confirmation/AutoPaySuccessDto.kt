/*
 * Carries a single AutoPay-enabled flag across Android components by writing it to and reading it
 * from a Parcel.
 */
package com.ralvorio.card.screens.autopay.confirmation

import android.os.Parcel
import android.os.Parcelable

internal class AutoPaySuccessDto(val isAutoPayEnabled: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isAutoPayEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AutoPaySuccessDto> {
        /**
         * Any nonzero int reads back as true, so the flag written above round-trips.
         */
        override fun createFromParcel(parcel: Parcel): AutoPaySuccessDto =
            AutoPaySuccessDto(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<AutoPaySuccessDto?> = arrayOfNulls(size)
    }
}
