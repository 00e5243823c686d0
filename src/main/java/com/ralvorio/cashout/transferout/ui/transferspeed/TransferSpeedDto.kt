/*
 * Parcelable bundle of a deposit balance, cash-out flow data and an optional lightning-speed
 * choice. writeToParcel and Creator must handle the fields in the same order.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents

data class TransferSpeedDto constructor(
    val depositAccountBalance: Cents,
    val cashoutFlow: CashOutFlowData,
    val isLightningSpeedSelected: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Cents is written as a Serializable and cast back when read.
        dest.writeSerializable(this.depositAccountBalance)
        cashoutFlow.writeToParcel(dest, flags)
        val isLightningSpeedSelected = this.isLightningSpeedSelected
        // A leading 0 marks a null flag, otherwise 1 is followed by the flag value
        if (isLightningSpeedSelected == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Examples: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        dest.writeInt(if (isLightningSpeedSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<TransferSpeedDto> {
        override fun createFromParcel(parcel: Parcel): TransferSpeedDto {
            // Reads the fields in write order. The first int after the flow data decides null, and
            // a second int is read as the flag only when that first int is nonzero.
            return TransferSpeedDto(
                parcel.readSerializable() as Cents,
                CashOutFlowData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransferSpeedDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<TransferSpeedDto> = Creator()
    }
}
