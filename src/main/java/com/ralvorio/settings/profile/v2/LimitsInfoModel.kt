/*
 * Holds the daily and pay-period used and limit amounts as Cents and moves them across a Parcel,
 * with each value written and read as a Serializable.
 */
package com.ralvorio.settings.profile.v2

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

data class LimitsInfoModel(
    val dailyUsed: Cents,
    val dailyLimit: Cents,
    val payPeriodUsed: Cents,
    val payPeriodLimit: Cents
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<LimitsInfoModel> {
    override fun createFromParcel(parcel: Parcel): LimitsInfoModel {
      // Values are read back by position, so this order must match writeToParcel exactly; swapping
      // two lines would silently swap the amounts.
      return LimitsInfoModel(
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents,
          parcel.readSerializable() as Cents
      )
    }

    override fun newArray(size: Int): Array<LimitsInfoModel?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(dailyUsed)
    parcel.writeSerializable(dailyLimit)
    parcel.writeSerializable(payPeriodUsed)
    parcel.writeSerializable(payPeriodLimit)
  }
}
