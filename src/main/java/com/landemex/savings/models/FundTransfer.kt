/*
 * Models one savings fund transfer with its timestamps, type, status, amount and cancellability,
 * and makes it Parcelable so it can travel inside Android bundles. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same sequence. Enums are sent as
 * their constant names, and Instants and Cents are sent as Serializable objects.
 */
package com.landemex.savings.models

import android.os.Parcel
import android.os.Parcelable
import com.landemex.savings.bankactivity.BankActivityModel
import com.ralvorio.core.models.Cents
import org.threeten.bp.Instant

data class FundTransfer (
    val fundTransferId: Long,
    val createdOn: Instant,
    val availableOn: Instant,
    val canceledOn: Instant,
    val estimatedArrivalOn: Instant,
    val fundTransferType: SavingsTransactionType,
    val fundStatusType: FundStatusType,
    val amountCents: Cents,
    val error: String?,
    val savingsTransactionId: Long,
    val isCancellable: Boolean
) : BankActivityModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format, since createFromParcel reads positionally; adding
     * or reordering a field needs the matching change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fundTransferId)
        parcel.writeSerializable(createdOn)
        parcel.writeSerializable(availableOn)
        parcel.writeSerializable(canceledOn)
        parcel.writeSerializable(estimatedArrivalOn)
        parcel.writeString(fundTransferType.name)
        parcel.writeString(fundStatusType.name)
        parcel.writeSerializable(amountCents)
        parcel.writeString(error)
        parcel.writeLong(savingsTransactionId)
        // The flag is stored as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (isCancellable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FundTransfer> {
        /**
         * valueOf throws IllegalArgumentException if a stored enum name no longer matches a
         * constant, so renaming constants breaks parcels written earlier.
         */
        override fun createFromParcel(parcel: Parcel): FundTransfer {
            return FundTransfer(
                parcel.readLong(),
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant,
                SavingsTransactionType.valueOf(parcel.readString()),
                FundStatusType.valueOf(parcel.readString()),
                parcel.readSerializable() as Cents,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FundTransfer?> {
            return arrayOfNulls(size)
        }
    }

}
