/*
 * Carries a cashout amount, a tip amount and an optional average tip rate, and parcels them as
 * three serialized values in field order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.math.BigDecimal

data class OneClickCashoutInfo(
    val cashoutAmount: Cents,
    val tipAmount: Cents,
    val averageTipRate: BigDecimal?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OneClickCashoutInfo> {
        override fun createFromParcel(parcel: Parcel): OneClickCashoutInfo {
            return OneClickCashoutInfo(
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OneClickCashoutInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cashoutAmount)
        dest.writeSerializable(tipAmount)
        dest.writeSerializable(averageTipRate)
    }
}
