/*
 * Pairs a label with an amount string and flattens both into an Android Parcel as two strings in a
 * fixed order.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing a fee item with its label and amount
 */
data class FeeItem(
    val label: String,
    val amount: String
) : Parcelable {
    /**
     * Reads label then amount, matching writeToParcel; a null string in the parcel throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeeItem> {
        override fun createFromParcel(parcel: Parcel): FeeItem {
            return FeeItem(parcel)
        }

        override fun newArray(size: Int): Array<FeeItem?> {
            return arrayOfNulls(size)
        }
    }
}
