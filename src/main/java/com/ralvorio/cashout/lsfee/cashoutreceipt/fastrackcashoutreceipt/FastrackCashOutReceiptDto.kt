/*
 * Carries the fast-track cash-out receipt data (amounts, flow data, labels and flags) between
 * Android components by writing itself to a Parcel and rebuilding itself from one. The
 * writeToParcel method and the Parcel constructor must handle the fields in the same order, and
 * Android rebuilds the object through CREATOR.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents

data class FastrackCashOutReceiptDto(
        val cashOut: Cents,
        val tip: Cents,
        val pifHeadCount: Int? = -1,
        val isFastrackConfirmationScreen: Boolean = false,
        val cashoutFlow: CashOutFlowData,
        val cashOutLabelText: String = "Cash Out",
        val isEnrolledInGoPass: Boolean,
        val isInFreeVariantGoPass: Boolean,
        val isTiplessFlow: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Cents,
            parcel.readSerializable() as Cents,
            parcel.readInt().let { marker -> if (marker == 0) null else parcel.readInt() },
            parcel.readInt() != 0,
            CashOutFlowData.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cashOut)
        parcel.writeSerializable(tip)
        // Presence flag, followed by the value when it is set
        val headCount = pifHeadCount
        if (headCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headCount)
        }
        parcel.writeInt(if (isFastrackConfirmationScreen) 1 else 0)
        // The flow data is written inline with no marker, so the constructor reads it back through
        // CashOutFlowData.CREATOR at this same position.
        cashoutFlow.writeToParcel(parcel, flags)
        parcel.writeString(cashOutLabelText)
        parcel.writeInt(if (isEnrolledInGoPass) 1 else 0)
        parcel.writeInt(if (isInFreeVariantGoPass) 1 else 0)
        parcel.writeInt(if (isTiplessFlow) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastrackCashOutReceiptDto> {
            override fun createFromParcel(parcel: Parcel) = FastrackCashOutReceiptDto(parcel)
            override fun newArray(size: Int): Array<FastrackCashOutReceiptDto?> = arrayOfNulls(size)
        }
    }
}
