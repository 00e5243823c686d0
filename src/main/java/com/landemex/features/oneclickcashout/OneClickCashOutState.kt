/*
 * Holds the six display strings for the one-click cash-out prompt and lets them go into a Parcel.
 * This lets the prompt's text be stored in a SavedStateHandle. The strings are written in a fixed
 * order by writeToParcel, and the nested Creator reads them back in that same order to rebuild the
 * state.
 */
package com.landemex.features.oneclickcashout

import android.os.Parcel
import android.os.Parcelable

data class OneClickCashOutState(

    val title: String = "",
    val header: String = "",
    val subHeader: String = "",
    val subHeaderBold: String = "",
    val confirmButtonText: String = "",
    val denyButtonText: String = ""
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, because Parcel fields
     * are read by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeString(subHeaderBold)
        parcel.writeString(confirmButtonText)
        parcel.writeString(denyButtonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OneClickCashOutState> {
        /**
         * Each readString() is forced non-null with !!. This works because every property is a
         * non-null String, so a null is never written.
         */
        override fun createFromParcel(parcel: Parcel): OneClickCashOutState {
            return OneClickCashOutState(
                title = parcel.readString()!!,
                header = parcel.readString()!!,
                subHeader = parcel.readString()!!,
                subHeaderBold = parcel.readString()!!,
                confirmButtonText = parcel.readString()!!,
                denyButtonText = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OneClickCashOutState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickCashOutState> = Creator()
    }
}
