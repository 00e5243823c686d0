/*
 * Holds the fee breakdown for a transfer out of a deposit account, with an optional total, and
 * parcels it by hand. writeToParcel writes the status as its enum constant name and each amount as
 * a Serializable. createFromParcel reads them back by position in that same order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class DomainDepositAccountTransferOutLSFeeDetails(
    val status: DomainRalvorioAccountTransferFeesStatus,
    val transferOutAmount: Cents,
    val feeAmount: Cents,
    val totalAmount: Cents? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(status.name)
            writeSerializable(transferOutAmount)
            writeSerializable(feeAmount)
            // A null totalAmount is written as a null Serializable and read back as null, which
            // the Cents? cast keeps.
            writeSerializable(totalAmount)
        }
    }

    companion object CREATOR : Parcelable.Creator<DomainDepositAccountTransferOutLSFeeDetails> {
        override fun createFromParcel(parcel: Parcel): DomainDepositAccountTransferOutLSFeeDetails {
            return DomainDepositAccountTransferOutLSFeeDetails(
                status = enumValueOf(parcel.readString()!!),
                transferOutAmount = parcel.readSerializable() as Cents,
                feeAmount = parcel.readSerializable() as Cents,
                totalAmount = parcel.readSerializable() as Cents?
            )
        }

        override fun newArray(size: Int): Array<DomainDepositAccountTransferOutLSFeeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
