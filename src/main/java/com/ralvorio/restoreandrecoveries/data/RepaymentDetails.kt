/*
 * Bundles four payment-related values and parcels them by hand: three strings and one flag sent as
 * an int. The reader must take the fields in the writer's order, since the Parcel holds only raw
 * values.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class RepaymentDetails(
    val now: String,
    val hasDebitCard: Boolean,
    val bankLastFour: String,
    val bankName: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(now)
        // A true flag is written as 1 and read back as true through readInt() != 0.
        writeInt(if (hasDebitCard) 1 else 0)
        writeString(bankLastFour)
        writeString(bankName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepaymentDetails> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Each readString()!! throws if the Parcel yields null at that position.
                RepaymentDetails(
                    now = readString()!!,
                    hasDebitCard = readInt() != 0,
                    bankLastFour = readString()!!,
                    bankName = readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RepaymentDetails>(size)
        }
    }
}
