package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class DomainPaycheckRouterDetails(
        // bank account name
        val bankAccountName: String,
        // bank account last 4
        val bankAccountLast4: String,
        // Paycheck Router status
        val transferStatus: String,
        // transfer life cycle status
        var transferLifeCycleStatus: TransferLifeCycleStatus? = null,
        // Date Paycheck Router was processed
        val processedDate: String? = null,
        // Date Paycheck Router was sent
        val sentDate: String? = null,
        // Date that funds are expected to be fulfilled
        val expectedFulfillmentDate: String? = null,
        // Date that the funds have actually been (scheduled) fulfilled
        var fulfillmentDate: String? = null,
        // Early pay fee amount (if any)
        val earlyPayFeeAmount: Cents? = null,
        // Early pay no fee reason (if any)
        val earlyPayNoFeeReason: EarlyPayNoFeeReason? = null
) : Parcelable {
    /**
     * Fields are written by position, not name, so this order must match the argument order in
     * createFromParcel; adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankAccountName)
        dest.writeString(bankAccountLast4)
        dest.writeString(transferStatus)
        // A nullable enum is stored as a 0/1 presence flag, then its name; the reader reads the
        // name only when the flag is 1.
        if (transferLifeCycleStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by name, so reordering constants is harmless, but renaming or removing one
            // makes valueOf throw on read.
            dest.writeString(transferLifeCycleStatus!!.name)
        }
        dest.writeString(processedDate)
        dest.writeString(sentDate)
        dest.writeString(expectedFulfillmentDate)
        dest.writeString(fulfillmentDate)
        dest.writeSerializable(earlyPayFeeAmount)
        if (earlyPayNoFeeReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(earlyPayNoFeeReason!!.name)
        }
    }

    override fun describeContents(): Int = 0

    enum class TransferLifeCycleStatus {
        INITIATED, PROCESSED, SENT, POSTED_TO_BANK
    }

    enum class EarlyPayNoFeeReason {
        NOT_ENROLLED, ALREADY_CHARGED_TODAY, LS_AMOUNT_TOO_LOW, DOES_NOT_QUALIFY_FOR_FEE, UNABLE_TO_EXPEDITE, FEE_CHARGED,
        LBA_PAYS_EARLY
    }

    companion object CREATOR : Parcelable.Creator<DomainPaycheckRouterDetails> {
        /**
         * The first three strings are asserted non-null, matching the non-null properties written
         * first.
         */
        override fun createFromParcel(dest: Parcel): DomainPaycheckRouterDetails =
                DomainPaycheckRouterDetails(dest.readString()!!, dest.readString()!!, dest.readString()!!, (if (dest.readInt() == 0) null else TransferLifeCycleStatus.valueOf(dest.readString()!!)),
                        dest.readString(), dest.readString(), dest.readString(), dest.readString(), dest.readSerializable() as Cents?, if (dest.readInt() == 0) null else EarlyPayNoFeeReason.valueOf(dest.readString()!!))

        override fun newArray(size: Int): Array<DomainPaycheckRouterDetails?> =
                arrayOfNulls(size)
    }
}
