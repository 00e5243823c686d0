/*
 * Holds one bullet row (icon, description, optional label and three sizes) and flattens it into a
 * Parcel field by field. CREATOR reads the fields back in exactly the same order, so reordering
 * either side shifts and corrupts every later field.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import android.os.Parcel
import android.os.Parcelable

data class Bullet(
    val icon: String,
    val description: String,
    val label: String? = null,
    val iconSize: Size = Size.Medium,
    val labelSize: Size = Size.Medium,
    val descriptionSize: Size = Size.Medium,
) : Parcelable {

    /**
     * Each size is written by Size itself, as its enum name string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(description)
        dest.writeString(label)
        iconSize.writeToParcel(dest, flags)
        labelSize.writeToParcel(dest, flags)
        descriptionSize.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Bullet> {
        override fun createFromParcel(parcel: Parcel): Bullet {
            // Icon and description must be non-null on read, while label may come back null.
            return Bullet(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                Size.CREATOR.createFromParcel(parcel),
                Size.CREATOR.createFromParcel(parcel),
                Size.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Bullet?> = arrayOfNulls(size)
    }
}
