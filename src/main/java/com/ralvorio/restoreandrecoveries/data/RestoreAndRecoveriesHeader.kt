/*
 * Carries an amount as separate dollar and cent ints and parcels them by hand, writing and reading
 * in the same order.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class RestoreAndRecoveriesHeader(
    val totalDollars: Int,
    val totalCents: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, 12 dollars and 5 cents are written as 12 then 5 and read back in that
        // order.
        writeInt(totalDollars)
        writeInt(totalCents)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestoreAndRecoveriesHeader> {
            override fun createFromParcel(source: Parcel) = with(source) {
                RestoreAndRecoveriesHeader(
                    totalDollars = readInt(),
                    totalCents = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RestoreAndRecoveriesHeader>(size)
        }
    }
}
