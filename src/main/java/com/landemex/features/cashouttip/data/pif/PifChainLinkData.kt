/*
 * Holds one link of a PIF chain (a display name, a link number and an optional list of message
 * texts) and makes it Parcelable by hand. The name, the number and then the string list are
 * written and read in that same order.
 */
package com.landemex.features.cashouttip.data.pif

import android.os.Parcel
import android.os.Parcelable

data class PifChainLinkData(
    val displayName: String,
    val linkNumber: Int,
    val messages: List<String>?
) : Parcelable {
    /**
     * The `!!` throws if the parcel holds a null name. createStringArrayList gives back null when
     * writeStringList was given null, so a null messages list survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeInt(linkNumber)
        parcel.writeStringList(messages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PifChainLinkData> {
            override fun createFromParcel(parcel: Parcel): PifChainLinkData {
                return PifChainLinkData(parcel)
            }

            override fun newArray(size: Int): Array<PifChainLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
