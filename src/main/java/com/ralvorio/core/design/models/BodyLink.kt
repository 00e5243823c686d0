/*
 * Carries a link's url, visible text and placeholder string, with hand-written Parcelable support
 * so it can be passed between Android components.
 */
package com.ralvorio.core.design.models

import android.os.Parcel
import android.os.Parcelable

data class BodyLink(
    val url: String,
    val linkText: String,
    val linkPlaceHolder: String,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(linkText)
        parcel.writeString(linkPlaceHolder)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BodyLink> {
        /**
         * Named arguments show the mapping, but values still come off the Parcel in write order,
         * so reordering either side would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): BodyLink {
            return BodyLink(
                url = parcel.readString()!!,
                linkText = parcel.readString()!!,
                linkPlaceHolder = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BodyLink?> {
            return arrayOfNulls(size)
        }
    }
}
