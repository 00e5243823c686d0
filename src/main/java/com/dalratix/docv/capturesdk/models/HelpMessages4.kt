/*
 * Holds five strings, a title and four capture tips, and lets them be packed into an Android
 * Parcel and rebuilt from it. writeToParcel writes the fields one after another, and CREATOR
 * rebuilds the object by reading them back in that same order. Any reordering or new field
 * therefore has to be made in both places.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class HelpMessages4(
    val title: String,
    val flipYourId: String,
    val holdPhoneOverId: String,
    val focusCameraId: String,
    val keepSteady: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, and every field is written as a plain string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(flipYourId)
        out.writeString(holdPhoneOverId)
        out.writeString(focusCameraId)
        out.writeString(keepSteady)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<com.dalratix.docv.capturesdk.models.HelpMessages4> =
            object : android.os.Parcelable.Creator<com.dalratix.docv.capturesdk.models.HelpMessages4> {
                override fun createFromParcel(parcel: Parcel): com.dalratix.docv.capturesdk.models.HelpMessages4 {
                    // Each !! throws a NullPointerException if the parcel yields a null string in
                    // that slot.
                    return HelpMessages4(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<com.dalratix.docv.capturesdk.models.HelpMessages4?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
