/*
 * Holds the settings for building an Adjust tracker link: nine strings plus a deep-link switch.
 * Parcelable support is written by hand, so writeToParcel and createFromParcel must handle the
 * fields in exactly the same order. The Boolean travels as an int, 1 for true and 0 for false.
 */
package com.ralvorio.deeplink.ui.generators.adjust

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.deeplink.ui.generators.LinkConfig

data class AdjustLinkConfig(
    val domainBaseUrl: String,
    val trackers: String,
    val fallbackUrl: String,
    val redirectUrl: String,
    val iOSRedirectUrl: String,
    val androidRedirectUrl: String,
    val campaignName: String,
    val adGroup: String,
    val creative: String,
    val enableDeepLink: Boolean
) : LinkConfig {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdjustLinkConfig> {
            override fun createFromParcel(parcel: Parcel): AdjustLinkConfig {
                // Argument order mirrors the write order in writeToParcel, and any non-zero int
                // reads back as true.
                return AdjustLinkConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AdjustLinkConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field needs the same change in createFromParcel, or later values land
     * in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(domainBaseUrl)
        dest.writeString(trackers)
        dest.writeString(fallbackUrl)
        dest.writeString(redirectUrl)
        dest.writeString(iOSRedirectUrl)
        dest.writeString(androidRedirectUrl)
        dest.writeString(campaignName)
        dest.writeString(adGroup)
        dest.writeString(creative)
        dest.writeInt(if (enableDeepLink) 1 else 0)
    }
}
