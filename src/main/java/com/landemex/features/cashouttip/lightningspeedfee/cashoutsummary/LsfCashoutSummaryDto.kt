/*
 * Bundles a cashout amount, tip amount and lightning speed fee amount with two flags into one
 * Parcelable value. writeToParcel writes the fields in declaration order, and the CREATOR
 * companion rebuilds the object by reading them back in that same order.
 */
package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class LsfCashoutSummaryDto(
    val isPifChain: Boolean,
    val cashOutAmount: Cents,
    val tipAmount: Cents,
    val lightningSpeedFeeAmount: Cents,
    val lightningSpeedFeeWasWaived: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LsfCashoutSummaryDto> {
        /**
         * Reads must match the write order exactly, because a parcel has no field names and any
         * reorder shifts every later value. A flag reads back as true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel) =
            LsfCashoutSummaryDto(
                parcel.readInt() != 0,
                parcel.readParcelable<Cents>(LsfCashoutSummaryDto::class.java.classLoader)!!,
                parcel.readParcelable<Cents>(LsfCashoutSummaryDto::class.java.classLoader)!!,
                parcel.readParcelable<Cents>(LsfCashoutSummaryDto::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LsfCashoutSummaryDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 ints.
        dest.writeInt(if (isPifChain) 1 else 0)
        dest.writeParcelable(cashOutAmount, flags)
        dest.writeParcelable(tipAmount, flags)
        dest.writeParcelable(lightningSpeedFeeAmount, flags)
        dest.writeInt(if (lightningSpeedFeeWasWaived) 1 else 0)
    }
}
