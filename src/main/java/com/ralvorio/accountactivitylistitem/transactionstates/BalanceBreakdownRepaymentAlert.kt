/*
 * Parcels a repayment alert made of two required strings, an optional action and a scheduling
 * flag, written and read in declaration order.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class BalanceBreakdownRepaymentAlert(
        val homeState: String,
        val content: String,
        val action: String?,
        val canSchedulePayment: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(homeState)
        dest.writeString(content)
        // action may be null; Parcel can write a null string and readString returns null for it,
        // so the read below is not forced non-null.
        dest.writeString(action)
        // The flag is stored as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        dest.writeInt(if (canSchedulePayment) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBreakdownRepaymentAlert> = object : Parcelable.Creator<BalanceBreakdownRepaymentAlert> {
            override fun createFromParcel(parcel: Parcel) = BalanceBreakdownRepaymentAlert(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<BalanceBreakdownRepaymentAlert>(size)
        }
    }
}
