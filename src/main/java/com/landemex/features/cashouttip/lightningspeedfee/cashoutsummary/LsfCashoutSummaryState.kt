/*
 * Holds ready-to-display texts and visibility ints for the cashout summary as a Parcelable value.
 * writeToParcel emits all thirteen fields in declaration order, and the CREATOR companion reads
 * them back in that same order, with strings and ints interleaved.
 */
package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

import android.os.Parcel
import android.os.Parcelable

/**
 * Each visibility Int follows the text it governs and is carried as a raw int, so its value comes
 * back unchanged.
 */
data class LsfCashoutSummaryState(
    val titleText: String,
    val cashoutAmountText: String,
    val tipAmountText: String,
    val totalDescriptionText: String,
    val feeAmountText: String,
    val feeAmountVisibility: Int,
    val feeAmountStrikeThruText: String,
    val feeAmountStrikeThruVisibility: Int,
    val preWaivedTotalAmountText: String,
    val preWaivedTotalVisibility: Int,
    val totalAmountText: String,
    val disclaimerText: String,
    val primaryButtonText: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LsfCashoutSummaryState> {
        /**
         * Each !! throws if the parcel holds a null string at that position. writeToParcel writes
         * only non-null fields, so a parcel it produced reads back without that failure.
         */
        override fun createFromParcel(parcel: Parcel) =
            LsfCashoutSummaryState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        /**
         * The returned array holds the requested number of null slots, which the caller fills.
         */
        override fun newArray(size: Int): Array<LsfCashoutSummaryState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleText)
        dest.writeString(cashoutAmountText)
        dest.writeString(tipAmountText)
        dest.writeString(totalDescriptionText)
        dest.writeString(feeAmountText)
        // Ints sit between strings here, so moving any write without moving the matching read
        // misaligns every field after it.
        dest.writeInt(feeAmountVisibility)
        dest.writeString(feeAmountStrikeThruText)
        dest.writeInt(feeAmountStrikeThruVisibility)
        dest.writeString(preWaivedTotalAmountText)
        dest.writeInt(preWaivedTotalVisibility)
        dest.writeString(totalAmountText)
        dest.writeString(disclaimerText)
        dest.writeString(primaryButtonText)
    }
}
