/*
 * Holds five help texts and lets them travel through an Android Parcel. writeToParcel writes the
 * strings in field order, and createFromParcel reads them back in that same order. Adding,
 * removing or reordering a field means changing both lists together.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class HelpMessages(
  val title: String,
  val placeIdFlat: String,
  val holdPhoneOverId: String,
  val focusCameraId: String,
  val keepSteady: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(placeIdFlat)
    out.writeString(holdPhoneOverId)
    out.writeString(focusCameraId)
    out.writeString(keepSteady)
  }

  companion object CREATOR : Parcelable.Creator<HelpMessages> {

    /**
     * Each read is wrapped in a string template, so a null read becomes the text null and the
     * fields stay non-null.
     */
    override fun createFromParcel(parcel: Parcel): HelpMessages {
      return HelpMessages(
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
      )
    }

    override fun newArray(size: Int): Array<HelpMessages?> = arrayOfNulls(size)
  }
}
