package com.ralvorio.lightningspeed.upgrade

import android.os.Parcel
import android.os.Parcelable

/** One link of [LegalTermsData]: the words of the base text that open [url]. */
data class LinkData(
    val text: String,
    val url: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<LinkData> {
        override fun createFromParcel(source: Parcel) = LinkData(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LinkData>(size)
    }
}
