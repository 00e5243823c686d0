/*
 * A step progress value that Gson fills from the JSON keys current, total and animated. It travels
 * in a Parcel as three ints that are written and read in the same order.
 */
package com.ralvorio.data.onboarding.onboardingprogress

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Progress(
    @SerializedName("current") val current: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("animated") val animated: Boolean,
) : Parcelable {

    /**
     * Must read in the same order that writeToParcel writes; any nonzero third int becomes
     * animated true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(total)
        dest.writeInt(if (animated) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress {
            return Progress(parcel)
        }

        override fun newArray(size: Int): Array<Progress?> {
            return arrayOfNulls(size)
        }
    }
}
