/*
 * Holds a total amount split into whole dollars and cents as two ints, and writes them to a Parcel
 * in that order.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

internal data class RestoreAndRecoveriesHeader(
    val totalDollars: Int,
    val totalCents: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreAndRecoveriesHeader> =
            object : Parcelable.Creator<RestoreAndRecoveriesHeader> {
                override fun createFromParcel(parcel: Parcel): RestoreAndRecoveriesHeader {
                    return RestoreAndRecoveriesHeader(
                        totalDollars = parcel.readInt(),
                        totalCents = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<RestoreAndRecoveriesHeader?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dollars are written before cents, and createFromParcel reads them in the same order.
        // Swapping these lines would quietly exchange the values: 12 dollars 34 cents would come
        // back as 34 dollars 12 cents.
        dest.writeInt(totalDollars)
        dest.writeInt(totalCents)
    }
}
