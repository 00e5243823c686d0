/*
 * Parcelable UI state for a debit card status: colour, label and visibility of the status group.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable

/** UI status shown for a debit card. */
data class DebitCardUiStatus(
    val contentColor: Int,
    val text: String,
    val isStatusGroupVisible: Boolean
) : Parcelable {
    override fun writeToParcel(p: Parcel, f: Int) {
        // Fields are written in constructor order, with the boolean as 1 or 0. createFromParcel
        // reads them back in the same order, so both must change together.
        p.writeInt(contentColor); p.writeString(text); p.writeInt(if (isStatusGroupVisible) 1 else 0)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<DebitCardUiStatus> {
        override fun createFromParcel(p: Parcel) = DebitCardUiStatus(p.readInt(), p.readString()!!, p.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<DebitCardUiStatus>(size)
    }
}
