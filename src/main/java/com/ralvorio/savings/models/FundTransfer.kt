/*
 * Models one fund transfer as bank activity and lets it be passed through Android Parcels.
 * writeToParcel writes each field in declaration order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two sequences must always
 * change together.
 */
package com.ralvorio.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.bankactivity.BankActivityModel
import java.time.Instant

data class FundTransfer(
    val fundTransferId: Long,
    val createdOn: Instant,
    val availableOn: Instant,
    val canceledOn: Instant,
    val estimatedArrivalOn: Instant,
    val fundTransferType: TransactionType,
    val fundStatusType: FundStatusType,
    val amountCents: Cents,
    val error: String?,
    val savingsTransactionId: Long,
    val isCancellable: Boolean
) : BankActivityModel, Parcelable {

    /**
     * Each read must mirror the matching write in writeToParcel; enums are rebuilt from their
     * names, and any nonzero int becomes true for isCancellable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as Instant,
        parcel.readSerializable() as Instant,
        parcel.readSerializable() as Instant,
        parcel.readSerializable() as Instant,
        TransactionType.valueOf(parcel.readString()!!),
        FundStatusType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Cents,
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fundTransferId)
        parcel.writeSerializable(createdOn)
        parcel.writeSerializable(availableOn)
        parcel.writeSerializable(canceledOn)
        parcel.writeSerializable(estimatedArrivalOn)
        // Enums travel by name, so valueOf throws if a parcel holds a name that no longer exists,
        // and the non-null assertion on read relies on a name always being written here.
        parcel.writeString(fundTransferType.name)
        parcel.writeString(fundStatusType.name)
        parcel.writeSerializable(amountCents)
        // writeString accepts null, so a missing error comes back as null after the round trip.
        parcel.writeString(error)
        parcel.writeLong(savingsTransactionId)
        // The flag is stored as an int, for example true is written as 1 and read back as true
        // because 1 is nonzero.
        parcel.writeInt(if (isCancellable) 1 else 0)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundTransfer> {
        override fun createFromParcel(parcel: Parcel): FundTransfer {
            return FundTransfer(parcel)
        }

        override fun newArray(size: Int): Array<FundTransfer?> {
            return arrayOfNulls(size)
        }
    }
}
