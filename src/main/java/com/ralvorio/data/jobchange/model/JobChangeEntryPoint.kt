/*
 * Entry points into the job change flow, made Parcelable by hand: each constant is written to the
 * parcel as its name.
 */
package com.ralvorio.data.jobchange.model

import android.os.Parcel
import android.os.Parcelable

enum class JobChangeEntryPoint : Parcelable {
  WORK_INFO_SCREEN,
  HOME_SCREEN;

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<JobChangeEntryPoint> {
      override fun createFromParcel(parcel: Parcel): JobChangeEntryPoint =
        valueOf(parcel.readString()!!)

      override fun newArray(size: Int): Array<JobChangeEntryPoint?> = arrayOfNulls(size)
    }
  }
}
