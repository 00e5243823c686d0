/*
 * Parcelable holder of three location flags, which writeToParcel stores as ints and CREATOR reads
 * back in the same order.
 */
package com.ralvorio.earnings.info.data

import android.os.Parcel
import android.os.Parcelable

data class LocationHealth(
  val canAccessLocation: Boolean = false,
  val locationsSettingsEnabled: Boolean = false,
  val batterySaverMode: Boolean = false
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Each Boolean is stored as 1 or 0, and this field order must match the reads in
   * createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (canAccessLocation) 1 else 0)
    parcel.writeInt(if (locationsSettingsEnabled) 1 else 0)
    parcel.writeInt(if (batterySaverMode) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<LocationHealth> {
    /**
     * Any nonzero int reads back as true.
     */
    override fun createFromParcel(parcel: Parcel): LocationHealth = LocationHealth(
      canAccessLocation = parcel.readInt() != 0,
      locationsSettingsEnabled = parcel.readInt() != 0,
      batterySaverMode = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<LocationHealth?> = arrayOfNulls(size)
  }
}
