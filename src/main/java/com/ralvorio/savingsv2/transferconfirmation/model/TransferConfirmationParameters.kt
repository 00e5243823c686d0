/*
 * Hand-written Parcelable that carries a jar id, an integer transfer amount and a transfer type.
 * writeToParcel and CREATOR must use the same field order: string, int, then the TransferType's
 * own parcel data.
 */
package com.ralvorio.savingsv2.transferconfirmation.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.savingsv2.transfersuccess.model.TransferType

data class TransferConfirmationParameters(
    val jarId: String,
    val transferAmount: Int,
    val transferType: TransferType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        writeString(jarId)
        writeInt(transferAmount)
        // TransferType writes itself into the same parcel, directly after the amount.
        transferType.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<TransferConfirmationParameters> {
        /**
         * Reads must mirror the write order exactly. The !! throws if the jar id string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TransferConfirmationParameters(
                readString()!!,
                readInt(),
                TransferType.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TransferConfirmationParameters?> = arrayOfNulls(size)
    }
}
