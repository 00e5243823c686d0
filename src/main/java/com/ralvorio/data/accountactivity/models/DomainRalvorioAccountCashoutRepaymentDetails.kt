/*
 * Carries a set of money amounts in Cents, bank details, a transfer method and a status, and lets
 * Android pass them between components as a Parcelable. writeToParcel writes each field in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Any field added,
 * removed or reordered must change in both places, or later reads pick up the wrong values. Enums
 * cross the parcel as their constant names.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class DomainRalvorioAccountCashoutRepaymentDetails (
    val repaymentDate: ZonedDateTime?,
    val fromCashAmountCents: Cents,
    val fromPaycheckAmountCents: Cents,
    val tipAmountCents: Cents,
    val feeCents: Cents,
    val bankName: String,
    val bankAccountLast4: String,
    val totalRepaymentAmountCents: Cents,
    val transferMethod: TransferMethod,
    val status: Status,
    val cashoutTransferMethod: CashoutTransferMethod? = null,
    val serviceFeeCents: Cents? = null
    ) : Parcelable {

    /**
     * Parcelling writes name, not value, so renaming a constant changes what is written and breaks
     * reading older parcels.
     */
    enum class TransferMethod(private val value: String) {
        ACH(value = "ACH"),
        LIGHTNINGSPEED(value = "LIGHTNING_SPEED"),
        DIRECTDEPOSIT(value = "DIRECT_DEPOSIT"),
        NA(value = "NA")
    }

    enum class Status(private val value: String) {
        PENDING(value = "PENDING"),
        FAILEDATTEMPT(value = "FAILED_ATTEMPT"),
        COMPLETED(value = "COMPLETED"),
        NA(value = "NA")
    }

    enum class CashoutTransferMethod {
        ACH,
        LIGHTNINGSPEED,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable accepts null, so a missing repaymentDate round-trips as null.
        dest.writeSerializable(repaymentDate)
        dest.writeSerializable(fromCashAmountCents)
        dest.writeSerializable(fromPaycheckAmountCents)
        dest.writeSerializable(tipAmountCents)
        dest.writeSerializable(feeCents)
        dest.writeString(bankName)
        dest.writeString(bankAccountLast4)
        dest.writeSerializable(totalRepaymentAmountCents)
        // valueOf on read throws IllegalArgumentException if the written name no longer matches a
        // constant.
        dest.writeString(transferMethod.name)
        dest.writeString(status.name)
        // The 0/1 marker tells the reader whether a name string follows, since a null name cannot
        // go through valueOf.
        if(cashoutTransferMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cashoutTransferMethod.name)
        }
        dest.writeSerializable(serviceFeeCents)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountCashoutRepaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountCashoutRepaymentDetails {
            // Reads must match writeToParcel's order one for one, including the marker int before
            // cashoutTransferMethod.
            return DomainRalvorioAccountCashoutRepaymentDetails(
                repaymentDate = parcel.readSerializable() as ZonedDateTime?,
                fromCashAmountCents = parcel.readSerializable() as Cents,
                fromPaycheckAmountCents = parcel.readSerializable() as Cents,
                tipAmountCents = parcel.readSerializable() as Cents,
                feeCents = parcel.readSerializable() as Cents,
                bankName = parcel.readString()!!,
                bankAccountLast4 = parcel.readString()!!,
                totalRepaymentAmountCents = parcel.readSerializable() as Cents,
                transferMethod = TransferMethod.valueOf(parcel.readString()!!),
                status = Status.valueOf(parcel.readString()!!),
                cashoutTransferMethod = if (parcel.readInt() == 0) {
                    null
                } else {
                    CashoutTransferMethod.valueOf(parcel.readString()!!)
                },
                serviceFeeCents = parcel.readSerializable() as Cents?,
            )
        }

        /**
         * Returns an array of nulls of the given size.
         */
        override fun newArray(size: Int): Array<DomainRalvorioAccountCashoutRepaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
