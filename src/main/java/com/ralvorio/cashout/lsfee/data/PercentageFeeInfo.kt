/*
 * Wraps a list of percentage tiers and sends it through a Parcel as a length-prefixed sequence.
 * Each tier's fields are handed to PercentageFeeTier's own writer and CREATOR.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable

data class PercentageFeeInfo(
    val tiers: List<PercentageFeeTier>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PercentageFeeInfo> {
        override fun createFromParcel(parcel: Parcel): PercentageFeeInfo {
            // Tiers are written as a count followed by each tier
            val size = parcel.readInt()
            // A negative count makes ArrayList throw here, and a count of zero skips the loop and
            // yields an empty list.
            val list = ArrayList<PercentageFeeTier>(size)
            var i = 0
            while (i != size) {
                list.add(PercentageFeeTier.CREATOR.createFromParcel(parcel))
                i++
            }
            return PercentageFeeInfo(
                tiers = list,
            )
        }

        override fun newArray(size: Int): Array<PercentageFeeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two tiers this writes 2, then each tier's fields in list order.
        dest.writeInt(tiers.size)
        for (tier in tiers) {
            tier.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

}
