/*
 * Holds a help-center entry (a section or an article) and writes it to a Parcel by hand in the
 * order type name, id, title, content.
 */
package com.landemex.zendesk.helpcenter.model

import android.os.Parcel
import android.os.Parcelable

data class HelpCenterItem(
    val type: TYPE,
    val id: Long,
    val title: String,
    val content: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeLong(id)
            writeString(title)
            writeString(content)
        }
    }

    companion object CREATOR : Parcelable.Creator<HelpCenterItem> {
        /**
         * Reads must follow the exact order of writeToParcel. An unknown type name makes valueOf
         * throw, and a null string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            HelpCenterItem(
                TYPE.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<HelpCenterItem?> {
            return arrayOfNulls(size)
        }
    }

    enum class TYPE { SECTION, ARTICLE }
}
