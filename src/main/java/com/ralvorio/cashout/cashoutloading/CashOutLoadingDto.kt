/*
 * Lets an activation request, a default tip in cents and cash-out flow data travel in a Parcel;
 * CREATOR reads the three values back in the order writeToParcel writes them.
 */
package com.ralvorio.cashout.cashoutloading

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.datacashout.data.ActivationRequestData

data class CashOutLoadingDto(
  val request: ActivationRequestData,
  val defaultTipCents: Int,
  val cashOutFlowData: CashOutFlowData,
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(request, flags)
    dest.writeInt(defaultTipCents)
    // Written inline with no class-name header, unlike writeParcelable, so it must be read back
    // through CashOutFlowData.CREATOR directly.
    cashOutFlowData.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CashOutLoadingDto> = object : Parcelable.Creator<CashOutLoadingDto> {
      override fun createFromParcel(parcel: Parcel) = CashOutLoadingDto(
        parcel.readParcelable(CashOutLoadingDto::class.java.classLoader)!!,
        parcel.readInt(),
        CashOutFlowData.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int): Array<out CashOutLoadingDto?> =
        arrayOfNulls(size)
    }
  }
}
