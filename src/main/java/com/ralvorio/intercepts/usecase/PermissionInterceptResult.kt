package com.ralvorio.intercepts.usecase

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds information about the permission status of the user
 *
 * @property isLocationPermissionRequestNeeded Whether the user should be prompted for location permissions
 * @property isNotificationPermissionRequestNeeded Whether the user should be prompted for notification permissions
 * @property isNotificationPermissionDisabled Whether the user should be notified that notifications are disabled
 */
data class PermissionInterceptResult (
  val isLocationPermissionRequestNeeded : Boolean,
  val isNotificationPermissionRequestNeeded : Boolean,
  val isNotificationPermissionDisabled : Boolean,
) : Parcelable {

  /**
   * Each boolean is one int, and any nonzero value reads as true. The read order must match
   * writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0
  )

  /**
   * Writes must stay in constructor-parameter order. Any new field must be appended in both places
   * at the same position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isLocationPermissionRequestNeeded) 1 else 0)
    dest.writeInt(if (isNotificationPermissionRequestNeeded) 1 else 0)
    dest.writeInt(if (isNotificationPermissionDisabled) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The companion is named CREATOR so the class exposes the static CREATOR field that Parcelable
   * unmarshalling looks up.
   */
  companion object CREATOR : Parcelable.Creator<PermissionInterceptResult> {
    override fun createFromParcel(parcel: Parcel): PermissionInterceptResult {
      return PermissionInterceptResult(parcel)
    }

    override fun newArray(size: Int): Array<PermissionInterceptResult?> {
      return arrayOfNulls(size)
    }
  }
}
