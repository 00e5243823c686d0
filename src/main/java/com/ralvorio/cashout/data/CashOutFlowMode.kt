/*
 * Marks which of three cashout flow variants is active so the mode can be passed between
 * components in a Parcel. The sealed hierarchy lets a when over it cover every case.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Used across the app to keep information of what mode the cashout flow is in.
 */
sealed class CashOutFlowMode : Parcelable {

    object NormalCashOut : CashOutFlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<NormalCashOut> = object : Parcelable.Creator<NormalCashOut> {

            // Consumes the marker int that writeToParcel wrote so the parcel stays aligned, then
            // returns the single object, which keeps identity checks valid after unparceling.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                readInt()
                NormalCashOut
            }
            override fun newArray(size: Int): Array<NormalCashOut?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object TransferOut : CashOutFlowMode() {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferOut> = object : Parcelable.Creator<TransferOut> {

            override fun createFromParcel(parcel: Parcel) = parcel.run {
                readInt()
                TransferOut
            }
            override fun newArray(size: Int): Array<TransferOut?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    @Parcelize
    data class BankedEwaCashOut(
            val isTransferOutToLbaFlowOnly: Boolean,
            val entryPoint: String
    ) : CashOutFlowMode()
}
