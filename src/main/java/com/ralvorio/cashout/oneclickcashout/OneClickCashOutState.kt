/*
 * Holds the text and drawable resource ids for a one-click cash-out screen and makes them
 * Parcelable so they can be stored in saved state. writeToParcel writes six strings and then two
 * ints, and createFromParcel reads them back positionally in that same order.
 */
package com.ralvorio.cashout.oneclickcashout

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so a state can be built with no arguments.
 */
data class OneClickCashOutState(
  val title: String = "",
  val header: String = "",
  val subHeader: String = "",
  val subHeaderBold: String = "",
  val confirmButtonText: String = "",
  val denyButtonText: String = "",
  val primaryButtonIconResource: Int = 0,
  val primaryImageResource: Int = 0
) : Parcelable {

  override fun describeContents() = 0

  /**
   * Order matters: the six strings come first, then icon and image ids.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(title)
      writeString(header)
      writeString(subHeader)
      writeString(subHeaderBold)
      writeString(confirmButtonText)
      writeString(denyButtonText)
      writeInt(primaryButtonIconResource)
      writeInt(primaryImageResource)
    }
  }

  companion object CREATOR : Parcelable.Creator<OneClickCashOutState> {
    /**
     * Reads must mirror writeToParcel exactly; swapping any two reads silently puts values into
     * the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel) = OneClickCashOutState(
    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
      parcel.readInt(), parcel.readInt()
    )

    override fun newArray(size: Int): Array<OneClickCashOutState?> {
      return arrayOfNulls(size)
    }
  }
}
