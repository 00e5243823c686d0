/*
 * Three sizes, each with a string value. Parcelling writes the enum name, not value.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import android.os.Parcel
import android.os.Parcelable

enum class Size(
    val value: String,
) : Parcelable {
    Small("SMALL"),
    Medium("MEDIUM"),
    Large("LARGE");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            // valueOf matches by name, for example "Medium", and throws for any unknown string.
            return Size.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
    }
}
