/*
 * Holds the link type used for short-link generation and makes it Parcelable by writing only the
 * enum constant's name, which CREATOR turns back into the same constant with valueOf.
 */
package com.ralvorio.deeplink.ui.generators.shortlink

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.deeplink.data.models.LinkTypeModel
import com.ralvorio.deeplink.ui.generators.LinkConfig

data class ShortLinkConfig(
    val linkTypeModel: LinkTypeModel
) : LinkConfig {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkTypeModel.name)
    }

    companion object CREATOR : Parcelable.Creator<ShortLinkConfig> {
        override fun createFromParcel(parcel: Parcel): ShortLinkConfig {
            // A null or unrecognised name throws here instead of producing a config, so the parcel
            // must come from writeToParcel above.
            return ShortLinkConfig(LinkTypeModel.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ShortLinkConfig?> {
            return arrayOfNulls(size)
        }
    }
}
