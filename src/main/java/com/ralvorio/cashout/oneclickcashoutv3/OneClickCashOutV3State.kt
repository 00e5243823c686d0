/*
 * Holds the texts and two resource ids shown by the one-click cash-out V3 sheet. It is made
 * Parcelable by hand so that the view model can keep it under "state" in a SavedStateHandle.
 * writeToParcel and createFromParcel must use the same order: six strings, then two ints. A new
 * field has to be added to both.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import android.os.Parcel
import android.os.Parcelable

data class OneClickCashOutV3State(
    val title: String = "",
    val header: String = "",
    val subHeader: String = "",
    val subHeaderBold: String = "",
    val confirmButtonText: String = "",
    val denyButtonText: String = "",
    val primaryButtonIconResource: Int = 0,
    val primaryImageResource: Int = 0
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickCashOutV3State> = Creator()
    }

    class Creator : Parcelable.Creator<OneClickCashOutV3State> {
        override fun createFromParcel(parcel: Parcel): OneClickCashOutV3State {
            // The `!!` holds for parcels written by writeToParcel, since every string field is
            // non-null.
            return OneClickCashOutV3State(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OneClickCashOutV3State?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(header)
            writeString(subHeader)
            writeString(subHeaderBold)
            writeString(confirmButtonText)
            writeString(denyButtonText)
            writeInt(primaryButtonIconResource)
            writeInt(primaryImageResource)
        }
    }
}
