/*
 * A fixed interstitial that asks the user to set their workplace location. It is built entirely
 * from constant text and an icon, and it is passed around as a Parcelable.
 */
package com.landemex.models.viewmodel.interstitial

import android.os.Parcel
import android.os.Parcelable
import com.landemex.R

class AutomagicIntroViewModel : BaseInterstitialViewModel(
    "",
    R.drawable.location_icon,
    "Tell us where your workplace is located",
    "Ralvorio uses your phone's location to learn your schedule and automatically add earnings after you've finished work.",
    "",
    "SET LOCATION",
    AutomagicIntroViewModel::class.java.simpleName
) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only a 1 marker, because every instance is built from the same constants.
        // createFromParcel builds a fresh instance when it reads a nonzero value and returns null
        // for 0.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<AutomagicIntroViewModel> {
            override fun createFromParcel(source: Parcel): AutomagicIntroViewModel? {
                return if (source.readInt() != 0) AutomagicIntroViewModel() else null
            }

            override fun newArray(size: Int): Array<AutomagicIntroViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
