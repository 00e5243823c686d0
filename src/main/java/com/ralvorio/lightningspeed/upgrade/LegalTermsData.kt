package com.ralvorio.lightningspeed.upgrade

import android.os.Parcel
import android.os.Parcelable

/**
 * Legal text shown on the upgrade sheet in place of the default terms: [baseText] with each
 * link's text turned into a link to its url. Written inline, as LsUpgradeBottomSheetViewState
 * writes it after a presence flag.
 */
data class LegalTermsData(
    val baseText: String,
    val links: List<LinkData>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseText)
        dest.writeInt(links.size)
        links.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LegalTermsData> {
        override fun createFromParcel(source: Parcel): LegalTermsData {
            val baseText = source.readString()!!
            val links = List(source.readInt()) { LinkData.CREATOR.createFromParcel(source) }
            return LegalTermsData(baseText, links)
        }

        override fun newArray(size: Int) = arrayOfNulls<LegalTermsData>(size)
    }
}
