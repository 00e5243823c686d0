/*
 * Packs a cash-out amount, a tip amount and an optional average tip rate into a Parcel as three
 * Serializables, which CREATOR reads back in the same order.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.math.BigDecimal

data class OneClickCashOutInfo(
    val cashoutAmount: Cents,
    val tipAmount: Cents,
    val averageTipRate: BigDecimal?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; both amounts are Cents,
        // so swapping them would not fail but would exchange their values.
        dest.writeSerializable(cashoutAmount)
        dest.writeSerializable(tipAmount)
        dest.writeSerializable(averageTipRate)
    }

    companion object CREATOR : Parcelable.Creator<OneClickCashOutInfo> {
        override fun createFromParcel(source: Parcel): OneClickCashOutInfo {
            return OneClickCashOutInfo(
                source.readSerializable() as Cents,
                source.readSerializable() as Cents,
                source.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<OneClickCashOutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
