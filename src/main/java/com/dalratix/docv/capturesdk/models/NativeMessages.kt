/*
 * Holds five instruction texts that can be sent through an Android Parcel. The strings are written
 * in field order and read back in that same order by the creator, so any change to the fields must
 * be made in both places.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class NativeMessages(
  val title: String,
  val placeIdFlat: String,
  val positionPhoneId: String,
  val makeSureInfo: String,
  val clickCapture: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(placeIdFlat)
    out.writeString(positionPhoneId)
    out.writeString(makeSureInfo)
    out.writeString(clickCapture)
  }

  companion object CREATOR : Parcelable.Creator<NativeMessages> {

    /**
     * Wrapping each read in a string template turns a null read into the text null rather than a
     * null field.
     */
    override fun createFromParcel(parcel: Parcel): NativeMessages = NativeMessages(
      "${parcel.readString()}",
      "${parcel.readString()}",
      "${parcel.readString()}",
      "${parcel.readString()}",
      "${parcel.readString()}",
    )

    override fun newArray(size: Int): Array<NativeMessages?> = arrayOfNulls(size)
  }
}
