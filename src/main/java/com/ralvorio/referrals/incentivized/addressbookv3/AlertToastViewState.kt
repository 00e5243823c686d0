/*
 * Holds two optional visibility ints and parcels them by hand. Each field is written as a presence
 * flag of 0 or 1, followed by the value only when it is non-null. CREATOR reads the fields back in
 * the same order, so writeToParcel and createFromParcel must change together.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import android.os.Parcel
import android.os.Parcelable

data class AlertToastViewState(
    val emptyToastVisibility: Int? = null,
    val errorToastVisibility: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (emptyToastVisibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emptyToastVisibility)
        }

        if (errorToastVisibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorToastVisibility)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertToastViewState> {
            override fun createFromParcel(parcel: Parcel): AlertToastViewState {
                // The arguments are evaluated left to right, which matches the empty-then-error
                // write order. A flag of 0 yields null and reads no value, so it stays aligned
                // with the writer.
                return AlertToastViewState(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AlertToastViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
