/*
 * Holds three label strings and makes them Parcelable by hand. writeToParcel writes
 * availableLabel, earningsSinceLabel and earningsSpentLabel in that order, and CREATOR reads them
 * back in the same order.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class BalanceBreakdownTextOverrides(
    val availableLabel: String,
    val earningsSinceLabel: String,
    val earningsSpentLabel: String
) : Parcelable { companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<BalanceBreakdownTextOverrides> {
        override fun createFromParcel(parcel: Parcel): BalanceBreakdownTextOverrides {
            // Reads by position, so the three reads must match the write order. A null string in
            // the parcel throws on the !! check.
            return BalanceBreakdownTextOverrides(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BalanceBreakdownTextOverrides?> {
            return arrayOfNulls(size)
        }
    }
}

override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(availableLabel).apply {
    parcel.writeString(earningsSinceLabel)
    parcel.writeString(earningsSpentLabel)
}

override fun describeContents(): Int {
    return 0
}
}
