/*
 * Holds six help-screen strings and carries them between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must use the same field order, and CREATOR is what the
 * platform looks up to rebuild an instance.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class HelpMessages3(
    val title: String,
    val alignFaceFrame: String,
    val holdDevice: String,
    val lookDirectly: String,
    val keepSteady: String,
    val holdPhoneOverId: String
) : Parcelable {
    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A null entry makes the
     * non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alignFaceFrame)
        parcel.writeString(holdDevice)
        parcel.writeString(lookDirectly)
        parcel.writeString(keepSteady)
        parcel.writeString(holdPhoneOverId)
    }

    /**
     * Zero, because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HelpMessages(title=$title, alignFaceFrame=$alignFaceFrame, holdDevice=$holdDevice, " +
            "lookDirectly=$lookDirectly, keepSteady=$keepSteady, holdPhoneOverId=$holdPhoneOverId)"
    }

    companion object CREATOR : Parcelable.Creator<HelpMessages3> {
        override fun createFromParcel(parcel: Parcel): HelpMessages3 {
            return HelpMessages3(parcel)
        }

        override fun newArray(size: Int): Array<HelpMessages3?> {
            return arrayOfNulls(size)
        }
    }
}
