/*
 * Parcelable wrapper around one string, written alone and read back as non-null with
 * readString()!!.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import android.os.Parcel
import android.os.Parcelable

data class Legal(
    val text: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    /**
     * Returns 0 because only a string is carried, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Legal> {
        override fun createFromParcel(parcel: Parcel): Legal {
            return Legal(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Legal?> = arrayOfNulls(size)
    }
}
