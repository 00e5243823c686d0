/*
 * Carries an error's module id, title, description and numeric code so it can be passed through an
 * Android Parcel. writeToParcel writes the four fields in the same order that createFromParcel
 * reads them back.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class ErrorModule(
  override val moduleId: String,
  val title: String,
  val description: String,
  val errorCode: Long
) : Parcelable, ModuleIdProvider {

  companion object CREATOR : Parcelable.Creator<ErrorModule> {

    /**
     * A null string read from the parcel becomes the literal text null.
     */
    override fun createFromParcel(parcel: Parcel): ErrorModule = ErrorModule(
      "${parcel.readString()}",
      "${parcel.readString()}",
      "${parcel.readString()}",
      parcel.readLong()
    )

    override fun newArray(size: Int): Array<ErrorModule?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(moduleId)
    out.writeString(title)
    out.writeString(description)
    out.writeLong(errorCode)
  }
}
