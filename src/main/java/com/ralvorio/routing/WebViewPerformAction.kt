/*
 * Declares actions for a web view that can be carried in a Parcel. The only variant,
 * `SetStatusBarColor`, writes its `colorHex` string, and its `CREATOR` reads that string back and
 * asserts it is non-null.
 */
package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

sealed class WebViewPerformAction : Parcelable {
    /**
     * As a data class it has value equality, so a restored instance equals the original when
     * `colorHex` matches.
     */
    data class SetStatusBarColor(val colorHex: String): WebViewPerformAction() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(colorHex)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SetStatusBarColor> {
                override fun createFromParcel(parcel: Parcel): SetStatusBarColor {
                    val colorHex = parcel.readString()!!
                    return SetStatusBarColor(colorHex)
                }

                override fun newArray(size: Int): Array<SetStatusBarColor?> = arrayOfNulls(size)
            }
        }
    }
}
