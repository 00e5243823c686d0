/*
 * Supplies the body text for the Lightning Speed intro screen through two parcelable singletons,
 * one for the toolkit entry and one for the funnel entry. Each singleton takes its message from
 * LightingSpeedDataModel when that path's configurable flag is on, and otherwise uses the same
 * built-in sentence. Because these are objects, the message is chosen once, when the object is
 * first initialized, and later flag changes do not alter it.
 */
package com.landemex.models.viewmodel.interstitial

import android.os.Parcel
import android.os.Parcelable
import com.landemex.featureflags.LightingSpeedDataModel

sealed class LightningSpeedIntroMessageProvider(val message: String) : Parcelable {

    object ToolkitMessageProvider : LightningSpeedIntroMessageProvider(
        if (LightingSpeedDataModel.toolkitConfigurableEnabled) {
            LightingSpeedDataModel.toolkitConfigurableText
        } else {
            "Just enter your debit card and use Ralvorio’s Lightning Speed Deposits to get your cash in minutes. It’s free!"
        }
    ) {

        override fun describeContents(): Int = 0

        // The parcel carries only a 1 marker and never the message itself, so unparcelling yields
        // the existing singleton with the message it already holds.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<ToolkitMessageProvider> {

            override fun createFromParcel(source: Parcel): ToolkitMessageProvider? {
                // A nonzero marker maps back to the same object instance, so identity checks
                // against ToolkitMessageProvider still hold after a round trip. A 0 marker yields
                // null.
                return if (source.readInt() != 0) ToolkitMessageProvider else null
            }

            override fun newArray(size: Int): Array<ToolkitMessageProvider?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as ToolkitMessageProvider, but it reads the funnel flag and the funnel text
     * instead.
     */
    object FunnelMessageProvider : LightningSpeedIntroMessageProvider(
        if (LightingSpeedDataModel.funnelConfigurableEnabled) {
            LightingSpeedDataModel.funnelConfigurableText
        } else {
            "Just enter your debit card and use Ralvorio’s Lightning Speed Deposits to get your cash in minutes. It’s free!"
        }
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<FunnelMessageProvider> {

            override fun createFromParcel(source: Parcel): FunnelMessageProvider? {
                return if (source.readInt() != 0) FunnelMessageProvider else null
            }

            override fun newArray(size: Int): Array<FunnelMessageProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
