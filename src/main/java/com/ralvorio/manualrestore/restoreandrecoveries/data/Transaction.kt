/*
 * Holds one transaction's date, total and amount as strings plus tip and fee flags, and lets
 * Android pass it between components in a Parcel. writeToParcel writes the five fields in a fixed
 * order, and CREATOR rebuilds the object through the Parcel constructor, which reads them back in
 * that same order.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val createdDate: String,
    val total: String,
    val amount: String,
    val hasTip: Boolean,
    val hasFee: Boolean
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Booleans come back from ints, so any
     * non-zero value counts as true, and a null string fails at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(total)
        parcel.writeString(amount)
        parcel.writeInt(if (hasTip) 1 else 0)
        parcel.writeInt(if (hasFee) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = Creator()
    }
}
