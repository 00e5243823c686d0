/*
 * Carries the dialog's four texts and the original tip amount as a Parcelable so it can be put
 * into fragment arguments. writeToParcel and createFromParcel must read and write the fields in
 * the same order, because Parcel values are positional.
 */
package com.landemex.features.cashouttip.tip.ui

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class BreakingPifChainDto(val title: String,
                               val body: String,
                               val acceptButtonText: String,
                               val rejectButtonText: String,
                               val originalAmountToTip: Cents) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(body)
        writeString(acceptButtonText)
        writeString(rejectButtonText)
        // Cents is written as a nested Parcelable, so reading it needs a class loader that can
        // resolve its class.
        writeParcelable(originalAmountToTip, flags)
    }

    companion object CREATOR : Parcelable.Creator<BreakingPifChainDto> {
        override fun createFromParcel(parcel: Parcel) = BreakingPifChainDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BreakingPifChainDto::class.java.classLoader))

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<BreakingPifChainDto?> = arrayOfNulls(size)

    }
}
