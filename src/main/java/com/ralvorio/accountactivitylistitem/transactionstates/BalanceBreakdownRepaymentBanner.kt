/*
 * Parcels a repayment banner that mixes plain strings, two styled texts stored as nested
 * parcelables, and a button flag. Fields must be written and read in exactly the same order,
 * because a Parcel is read sequentially.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.StyleableText

data class BalanceBreakdownRepaymentBanner(
        val homeState: String?,
        val content: StyleableText,
        val repaymentStatus: String,
        val showRestoreAndRecoveriesButton: Boolean,
        val buttonText: StyleableText
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(homeState)
        // StyleableText is written as a nested parcelable, which createFromParcel reads back with
        // this class's loader.
        dest.writeParcelable(content, flags)
        dest.writeString(repaymentStatus)
        dest.writeInt(if (showRestoreAndRecoveriesButton) 1 else 0)
        dest.writeParcelable(buttonText, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceBreakdownRepaymentBanner> = object : Parcelable.Creator<BalanceBreakdownRepaymentBanner> {
            // homeState is the only read not forced non-null, matching its nullable type; the
            // boolean comes back as true for any nonzero int.
            override fun createFromParcel(parcel: Parcel) = BalanceBreakdownRepaymentBanner(
                    parcel.readString(),
                    parcel.readParcelable(BalanceBreakdownRepaymentBanner::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(BalanceBreakdownRepaymentBanner::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<BalanceBreakdownRepaymentBanner>(size)
        }
    }
}
