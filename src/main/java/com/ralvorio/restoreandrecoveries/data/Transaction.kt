package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents

/**
 * One transfer out awaiting restore, with its amounts already formatted for display.
 */
data class Transaction(
    val transferOutGuid: String,
    val createdDate: String,
    val total: String,
    val totalInCents: Cents,
    val amount: String,
    val hasTip: Boolean,
    val tipAmount: String?,
    val hasFee: Boolean,
    val feeAmount: String?,
    val isPending: Boolean,
    val restoreProcessing: Boolean,
    val label: String?,
    val presentationType: TransactionPresentationType,
    val serviceFeeLabel: String?,
    val serviceFee: String?,
    val lightningSpeedFeeLabel: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Cents(parcel.readInt()),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        TransactionPresentationType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferOutGuid)
        parcel.writeString(createdDate)
        parcel.writeString(total)
        parcel.writeInt(totalInCents.value)
        parcel.writeString(amount)
        parcel.writeInt(if (hasTip) 1 else 0)
        parcel.writeString(tipAmount)
        parcel.writeInt(if (hasFee) 1 else 0)
        parcel.writeString(feeAmount)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (restoreProcessing) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(presentationType.name)
        parcel.writeString(serviceFeeLabel)
        parcel.writeString(serviceFee)
        parcel.writeString(lightningSpeedFeeLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
