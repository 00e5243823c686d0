/*
 * Carries the header and body text of the no-funds sheet and writes them into a Parcel and back,
 * header first, then body.
 */
package com.ralvorio.cashout.movemoney.data

import android.os.Parcel
import android.os.Parcelable

data class NoFundsAvailableSheetState(val header: String, val body: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(header)
            writeString(body)
        }
    }

    companion object CREATOR : Parcelable.Creator<NoFundsAvailableSheetState> {
        override fun createFromParcel(parcel: Parcel): NoFundsAvailableSheetState {
            // Reads the strings in the order they were written, and both are required, so a null
            // at either position throws a NullPointerException.
            return NoFundsAvailableSheetState(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NoFundsAvailableSheetState?> {
            return arrayOfNulls(size)
        }
    }
}
