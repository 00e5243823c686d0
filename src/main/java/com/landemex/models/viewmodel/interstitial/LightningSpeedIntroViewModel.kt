/*
 * The intro interstitial for Lightning Speed deposits. Its body text comes from a
 * LightningSpeedIntroMessageProvider, while the icon, title, footer and button label are fixed.
 * writeToParcel writes just the provider and CREATOR reads it back to rebuild the view model, so
 * the two must stay in step.
 */
package com.landemex.models.viewmodel.interstitial

import android.os.Parcel
import android.os.Parcelable
import com.landemex.R

class LightningSpeedIntroViewModel(
    private val messageProvider: LightningSpeedIntroMessageProvider
) : BaseInterstitialViewModel(
    "",
    R.drawable.fast_money_icon,
    "Get your money in minutes!",
    messageProvider.message,
    "Ralvorio uses bank level encryption to protect your information.",
    "GET STARTED",
    LightningSpeedIntroViewModel::class.java.simpleName
) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<LightningSpeedIntroViewModel> {

            // This class's loader resolves the provider's creator. The non-null assertion throws
            // if the provider's creator returned null, which happens when it reads a 0 marker.
            override fun createFromParcel(source: Parcel): LightningSpeedIntroViewModel = LightningSpeedIntroViewModel(
                messageProvider = source.readParcelable<LightningSpeedIntroMessageProvider>(LightningSpeedIntroViewModel::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<LightningSpeedIntroViewModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each factory picks the matching singleton, so the message reflects that provider's flag
         * state at its first use.
         */
        fun toolkitVersion() = LightningSpeedIntroViewModel(
            messageProvider = LightningSpeedIntroMessageProvider.ToolkitMessageProvider
        )

        fun funnelVersion() = LightningSpeedIntroViewModel(
            messageProvider = LightningSpeedIntroMessageProvider.FunnelMessageProvider
        )
    }

    /**
     * Only the provider is written, because every other constructor argument is a constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(messageProvider, flags)
    }
}
