/*
 * Holds the amounts, fees and display flags for a transfer-out success screen, and makes them
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must stay in lockstep: fields are
 * written and read in constructor order, so any added, removed or reordered field needs the same
 * change in both. Cents values go through Java serialization, booleans become 0/1 ints, and
 * CashOutFlowData is written by its own writeToParcel.
 */
package com.ralvorio.cashout.transferout.ui.success

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents

data class TransferOutSuccessDto(
    val transferOutFromCash: Cents,
    val transferOutFromEarnings: Cents,
    val isLightningSpeedSelected: Boolean,
    val transferSpeedFeeActual: Cents,
    val transferSpeedFeeStandard: Cents,
    val shouldShowDiscountedFeeText: Boolean = false,
    val tipAmount: Cents,
    val totalTransferOutAmount: Cents,
    val wasMoneySentFromRalvorioToTabapay: Boolean,
    val cashoutFlowData: CashOutFlowData,
    val fulfillmentDate: Long,
    val hideRepaymentInfo: Boolean? = false,
    val hideEarningsRow: Boolean? = false,
    val cashoutTitle: String? = null,
    val showBankNameInSubHeader: Boolean = false,
    val bankedEwaStatus: String? = null,
    val hasActiveDirectDeposit: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(transferOutFromCash)
        dest.writeSerializable(transferOutFromEarnings)
        // Booleans are stored as ints: 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (isLightningSpeedSelected) 1 else 0)
        dest.writeSerializable(transferSpeedFeeActual)
        dest.writeSerializable(transferSpeedFeeStandard)
        dest.writeInt(if (shouldShowDiscountedFeeText) 1 else 0)
        dest.writeSerializable(tipAmount)
        dest.writeSerializable(totalTransferOutAmount)
        dest.writeInt(if (wasMoneySentFromRalvorioToTabapay) 1 else 0)
        // This writes inline, not through writeParcelable, so no class name comes before it. The
        // reader must therefore call CashOutFlowData.CREATOR directly at this exact position.
        cashoutFlowData.writeToParcel(dest, flags)
        dest.writeLong(fulfillmentDate)
        // Nullable booleans: presence flag followed by the value
        if (hideRepaymentInfo == null) {
            dest.writeInt(0)
        } else {
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only the
            // single 0 above. The reader consumes one or two ints to match.
            dest.writeInt(1)
            dest.writeInt(if (hideRepaymentInfo) 1 else 0)
        }
        if (hideEarningsRow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hideEarningsRow) 1 else 0)
        }
        // writeString accepts null and readString returns it, so the two nullable strings need no
        // presence flag.
        dest.writeString(cashoutTitle)
        dest.writeInt(if (showBankNameInSubHeader) 1 else 0)
        dest.writeString(bankedEwaStatus)
        dest.writeInt(if (hasActiveDirectDeposit) 1 else 0)
    }

    class Creator : Parcelable.Creator<TransferOutSuccessDto> {
        /**
         * Arguments are read by position, in the order writeToParcel wrote them. If the stream is
         * out of step, a cast to Cents fails.
         */
        override fun createFromParcel(parcel: Parcel): TransferOutSuccessDto {
            return TransferOutSuccessDto(
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readInt() != 0,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readInt() != 0,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readInt() != 0,
                CashOutFlowData.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Parcelable.Creator requires this for arrays. The slots of the given size start out null.
         */
        override fun newArray(size: Int): Array<TransferOutSuccessDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferOutSuccessDto> = Creator()
    }
}
