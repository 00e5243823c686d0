/*
 * Wraps a CashOutFlowData so it can travel as its own Parcelable type. It writes nothing of its
 * own and hands both writing and reading to CashOutFlowData, so its parcel layout is exactly that
 * of CashOutFlowData.
 */
package com.ralvorio.cashout.transferout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData

data class TransferOutDto(val cashOutFlowData: CashOutFlowData) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cashOutFlowData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TransferOutDto> {
        override fun createFromParcel(parcel: Parcel): TransferOutDto {
            val cashOutFlowData = CashOutFlowData.CREATOR.createFromParcel(parcel)
            return TransferOutDto(cashOutFlowData)
        }

        override fun newArray(size: Int): Array<TransferOutDto?> {
            return arrayOfNulls(size)
        }
    }
}
