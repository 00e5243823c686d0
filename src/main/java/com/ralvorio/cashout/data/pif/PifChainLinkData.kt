/*
 * Parcelable form of one chain link: a display name, its link number and an optional list of
 * messages. The parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.ralvorio.cashout.data.pif

import android.os.Parcel
import android.os.Parcelable

data class PifChainLinkData(
    val displayName: String,
    val linkNumber: Int,
    val messages: List<String>?
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PifChainLinkData> {
            override fun createFromParcel(parcel: Parcel) = PifChainLinkData(parcel)

            override fun newArray(size: Int): Array<PifChainLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readString()!! throws if no string was written; createStringArrayList gives null back when a
     * null list was written, so a missing messages list stays null after the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeInt(linkNumber)
        dest.writeStringList(messages)
    }

    override fun describeContents(): Int {
        return 0
    }
}
