/*
 * Carries a payment chain between Android components as a Parcelable: an id, the most recent link
 * and a list of recent links. Writing and reading must follow one fixed field order, because a
 * Parcel holds only raw values with no names.
 */
package com.ralvorio.cashout.data.pif

import android.os.Parcel
import android.os.Parcelable

data class PifChainData(
    val id: Int = 0,
    val lastLinkData: PifChainLinkData,
    val lastLinksData: List<PifChainLinkData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PifChainData> {
            override fun createFromParcel(parcel: Parcel) = PifChainData(parcel)

            override fun newArray(size: Int): Array<PifChainData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, the last link, the list count, then
     * that many links.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        PifChainLinkData.CREATOR.createFromParcel(parcel),
        // The list is stored as its size followed by the items
        List(parcel.readInt()) { PifChainLinkData.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Any change here must be matched in the parcel constructor, or later fields will be read from
     * the wrong offsets.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        lastLinkData.writeToParcel(dest, flags)
        dest.writeInt(lastLinksData.size)
        for (linkData in lastLinksData) {
            linkData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
