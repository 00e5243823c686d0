/*
 * Holds the details of an outgoing deposit-account transfer, including its method, amounts, dates
 * and fee, and makes them Parcelable. writeToParcel writes the fields in declaration order. The
 * private parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * positionally in that same order, so adding or reordering a field needs matching edits in the
 * constructor call, the reads and the writes.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainDepositAccountTransferOutDetails(
    val destinationAccountName: String,
    val status: DomainRalvorioAccountTransferOutStatus,
    val transferMethod: TransferMethod,
    val transferOutAmount: Cents,
    val totalAmount: Cents,
    val processedDate: ZonedDateTime? = null,
    val sentDate: ZonedDateTime? = null,
    val expectedFulfillmentDate: ZonedDateTime? = null,
    val feeAmount: Cents? = null,
    val attemptedInstantTransferFailed: Boolean? = null,
    val expiredDueFunnelFlow: Boolean? = null,
    val isPendingAccountVerification: Boolean? = null
) : Parcelable {

    /**
     * Arguments are positional and evaluated left to right, so they must follow both the primary
     * constructor's parameter order and the write order. Both enums are rebuilt from their names
     * with valueOf, which throws on an unknown name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DomainRalvorioAccountTransferOutStatus.valueOf(parcel.readString()!!),
        TransferMethod.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as Cents,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as Cents?,
        when{
            // The first readInt takes the presence flag, and only a nonzero flag lets the second
            // condition read the value; attemptedInstantTransferFailed = true round-trips as 1, 1,
            // and null as a single 0.
            parcel.readInt() == 0 -> null
            parcel.readInt() !=0 -> true
            else -> false
        },
        when{
            parcel.readInt() == 0 -> null
            parcel.readInt() !=0 -> true
            else -> false
        },
        when{
            // A 0 flag yields null with no further read; otherwise the branch reads the stored
            // value.
            parcel.readInt() !=0 -> parcel.readInt() !=0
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
            writeString(transferMethod.name)
            writeSerializable(transferOutAmount)
            writeSerializable(totalAmount)
            writeSerializable(processedDate)
            writeSerializable(sentDate)
            writeSerializable(expectedFulfillmentDate)
            // Nullable Cents and dates go through writeSerializable, which also records null, so
            // they need no separate presence flag.
            writeSerializable(feeAmount)
            // Nullable booleans are written as a presence flag followed by the value.
            attemptedInstantTransferFailed?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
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

    /**
     * Parcelled by constant name through writeString and valueOf.
     */
    enum class TransferMethod(private val value: String) {
        ACH("ACH"),
        RTP("RTP"),
        LIGHTNINGSPEED("LIGHTNING_SPEED")
    }

    companion object CREATOR : Parcelable.Creator<DomainDepositAccountTransferOutDetails> {
        override fun createFromParcel(parcel: Parcel): DomainDepositAccountTransferOutDetails {
            return DomainDepositAccountTransferOutDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainDepositAccountTransferOutDetails?> {
            return arrayOfNulls(size)
        }
    }
}
