/*
 * Wraps a list of fee tiers and parcels it by handing each element to PercentageFeeTier's own
 * writeToParcel and CREATOR, so that class's field order decides the layout after the count.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class PercentageFeeInfo(
    val tiers: List<PercentageFeeTier>
) : Parcelable {

  // Count followed by each tier written inline, without per-item null markers
  constructor(parcel: Parcel) : this(
      tiers = List(parcel.readInt()) { PercentageFeeTier.CREATOR.createFromParcel(parcel) }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The size written first tells the reader how many tiers to rebuild; zero gives an empty list.
    parcel.writeInt(tiers.size)
    for (tier in tiers) {
      tier.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PercentageFeeInfo> {
      override fun createFromParcel(parcel: Parcel): PercentageFeeInfo {
        return PercentageFeeInfo(parcel)
      }

      override fun newArray(size: Int): Array<PercentageFeeInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
