/*
 * Holds the details of an incoming deposit-account transfer and makes them Parcelable so Android
 * can pass them between components. writeToParcel writes the fields in a fixed order. The private
 * parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so any field change must be made on both sides.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainDepositAccountTransferInDetails(
    val destinationAccountName: String,
    val status: DomainRalvorioAccountTransferInStatus,
    val transferOutAmount: Cents,
    val repaymentDate: ZonedDateTime? = null,
    val expiredDueFunnelFlow: Boolean? = null,
    val isPendingAccountVerification: Boolean? = null
) : Parcelable{

    /**
     * A Parcel is read in sequence, so each argument here must consume exactly what writeToParcel
     * wrote at that position. A null name or status string makes !! throw, and an unknown status
     * name makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        destinationAccountName = parcel.readString()!!,
        status = DomainRalvorioAccountTransferInStatus.valueOf(parcel.readString()!!),
        transferOutAmount = parcel.readSerializable() as Cents,
        repaymentDate = parcel.readSerializable() as ZonedDateTime?,
        expiredDueFunnelFlow = when {
            // The first readInt takes the presence flag, and only a nonzero flag leads to the
            // second readInt, which reads the value; so false, written as 1 then 0, comes back as
            // false, and a lone 0 comes back as null.
            parcel.readInt() == 0 -> null
            parcel.readInt() != 0 -> true
            else -> false
        },
        isPendingAccountVerification = when {
            // The same flag-then-value layout is read here as condition and branch; a 0 flag gives
            // null without a second read.
            parcel.readInt() != 0 -> parcel.readInt() != 0
            else -> null
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(destinationAccountName)
            writeString(status.name)
            writeSerializable(transferOutAmount)
            writeSerializable(repaymentDate)
            // Nullable booleans are written as a presence flag followed by the value.
            expiredDueFunnelFlow?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
            isPendingAccountVerification?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DomainDepositAccountTransferInDetails> {
        override fun createFromParcel(parcel: Parcel): DomainDepositAccountTransferInDetails {
            return DomainDepositAccountTransferInDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainDepositAccountTransferInDetails?> {
            return arrayOfNulls(size)
        }
    }
}
