/*
 * Holds one PIF chain (its id, its latest link and a list of recent links) and makes it Parcelable
 * by hand. The parcel layout is the id, the last link, a link count, then each listed link in
 * order. The Parcel constructor must read in exactly the order writeToParcel writes.
 */
package com.landemex.features.cashouttip.data.pif

import android.os.Parcel
import android.os.Parcelable

data class PifChainData(
    val id: Int = 0,
    val lastLinkData: PifChainLinkData,
    val lastLinksData: List<PifChainLinkData>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        PifChainLinkData.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<PifChainLinkData>(size).apply {
                // The count read just before sets how many links are read. If it differs from what
                // writeToParcel wrote, every later read is shifted.
                repeat(size) { add(PifChainLinkData.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        lastLinkData.writeToParcel(parcel, 0)
        parcel.writeInt(lastLinksData.size)
        lastLinksData.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PifChainData> {
            override fun createFromParcel(parcel: Parcel) = PifChainData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PifChainData?>(size)
        }
    }
}
