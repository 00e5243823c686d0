/*
 * Parcels a repayment line made of content text and a past due flag, in that order.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class BalanceBreakdownRepaymentViewState(
        val content: String,
        val isPastDue: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // The boolean is written as an int, 1 for past due and 0 otherwise.
        dest.writeInt(if (isPastDue) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBreakdownRepaymentViewState> = object : Parcelable.Creator<BalanceBreakdownRepaymentViewState> {
            // Reads mirror the write order; content is forced non-null, and any nonzero int means
            // past due.
            override fun createFromParcel(parcel: Parcel) = BalanceBreakdownRepaymentViewState(
                    parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<BalanceBreakdownRepaymentViewState>(size)
        }
    }
}
