/*
 * Carries two flags for which legal texts to show and lets Android pass them through a Parcel,
 * storing each Boolean as an int: 1 for true and 0 for false.
 */
package com.ralvorio.data.settings.model

import android.os.Parcel
import android.os.Parcelable

data class SettingsLegalDto(
    val showDepositAccountLegal: Boolean,
    val showRalvorioCardLegal: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsLegalDto> = Creator()
    }

    class Creator : Parcelable.Creator<SettingsLegalDto> {
        /**
         * Reads in the same order writeToParcel writes, the deposit flag first and the card flag
         * second. Swapping either side swaps the values, and any non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): SettingsLegalDto =
            SettingsLegalDto(parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SettingsLegalDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showDepositAccountLegal) 1 else 0)
        parcel.writeInt(if (showRalvorioCardLegal) 1 else 0)
    }
}
