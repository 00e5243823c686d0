/*
 * A single shared object marks the finished state, with the module id Finished and a null
 * description. It is parcelled as one int, and the creator always returns this same object.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

object FinishedModel : ModuleIdProvider, Parcelable, CapturedDocument {

  override fun getDescription(): String? {
    return null
  }

  override val moduleId: String
    get() = "Finished"

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<FinishedModel> = object : Parcelable.Creator<FinishedModel> {

    override fun createFromParcel(parcel: Parcel): FinishedModel {
      // The int is read and dropped so the parcel position stays in step with writeToParcel.
      parcel.readInt()
      return FinishedModel
    }

    override fun newArray(size: Int): Array<FinishedModel?> = arrayOfNulls(size)
  }
}
