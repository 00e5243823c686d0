/*
 * Holds five info-modal strings, each defaulting to empty, made Parcelable by hand so they can
 * pass through a Parcel.
 */
package com.ralvorio.configvars.referral.model.ui

import android.os.Parcel
import android.os.Parcelable

data class TipYourselfInfoModalText(
  val usedRalvoRioTitle: String = "",
  val onHomeScreenTitle: String = "",
  val usedRalvoRioBody: String = "",
  val completedTitle: String = "",
  val completedBody: String = "",
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel, because a Parcel is read back by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(usedRalvoRioTitle)
        dest.writeString(onHomeScreenTitle)
        dest.writeString(usedRalvoRioBody)
        dest.writeString(completedTitle)
        dest.writeString(completedBody)
    }

    class Creator : Parcelable.Creator<TipYourselfInfoModalText> {
        /**
         * The !! holds because writeToParcel only writes these non-null fields.
         */
        override fun createFromParcel(src: Parcel): TipYourselfInfoModalText =
            TipYourselfInfoModalText(
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
            )

        override fun newArray(len: Int): Array<TipYourselfInfoModalText?> = arrayOfNulls(len)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TipYourselfInfoModalText> = Creator()
    }
}
