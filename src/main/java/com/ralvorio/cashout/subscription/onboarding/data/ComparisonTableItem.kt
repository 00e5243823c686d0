/*
 * Holds one fee comparison row as four display strings and makes it Parcelable by hand.
 * writeToParcel writes the four fields in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package com.ralvorio.cashout.subscription.onboarding.data

import android.os.Parcel
import android.os.Parcelable

data class ComparisonTableItem(
    val transferAmount: String,
    val standardFees: String,
    val withPass: String,
    val discountText: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(transferAmount)
        dest.writeString(standardFees)
        dest.writeString(withPass)
        dest.writeString(discountText)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ComparisonTableItem> {
                // Reads the strings in the order writeToParcel wrote them. Each !! throws if a
                // null comes back, which should not happen because every field is a non-null
                // String when it is written.
                override fun createFromParcel(parcel: Parcel): ComparisonTableItem =
                    ComparisonTableItem(
                        transferAmount = parcel.readString()!!,
                        standardFees = parcel.readString()!!,
                        withPass = parcel.readString()!!,
                        discountText = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ComparisonTableItem?> = arrayOfNulls(size)
            }
    }
}
