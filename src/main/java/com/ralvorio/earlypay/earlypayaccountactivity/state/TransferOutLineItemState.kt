/*
 * Holds one transfer-out row's display text plus tip and fee amounts, and carries them through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the six fields in the same
 * order, so they must change together; CREATOR builds instances through that constructor.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.state

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class TransferOutLineItemState(
    val description: String,
    val date: String?,
    val amount: String,
    val tips: Cents,
    val fees: Cents,
    val isLightningSpeed: Boolean
) : Parcelable {
    /**
     * Reading a null description or amount fails on the non-null assertion; the flag comes back
     * true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(amount)
        parcel.writeSerializable(tips)
        parcel.writeSerializable(fees)
        parcel.writeInt(if (isLightningSpeed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransferOutLineItemState> {
        override fun createFromParcel(parcel: Parcel): TransferOutLineItemState = TransferOutLineItemState(parcel)

        override fun newArray(size: Int): Array<TransferOutLineItemState?> = arrayOfNulls(size)
    }
}
