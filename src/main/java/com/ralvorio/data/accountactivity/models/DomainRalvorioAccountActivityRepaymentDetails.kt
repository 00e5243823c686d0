/*
 * Holds the details of a repayment shown in account activity (status, amount, optional due date,
 * and the paying bank's name and last four digits) and parcels it by hand. Fields are read back in
 * the exact order they are written: the status by its constant name, the amount and date as
 * Serializables, and the bank fields as strings.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

import java.time.ZonedDateTime

data class DomainRalvorioAccountActivityRepaymentDetails(
    val repaymentStatus: DomainRepaymentStatus,
    val amount: Cents,
    val paymentDueDate: ZonedDateTime?,
    val bankName: String,
    val bankAccountLast4: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(repaymentStatus.name)
            writeSerializable(amount)
            writeSerializable(paymentDueDate)
            // Both bank strings are non-null in the constructor, so createFromParcel asserts them
            // with !! when reading them back.
            writeString(bankName)
            writeString(bankAccountLast4)
        }
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountActivityRepaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountActivityRepaymentDetails {
            return DomainRalvorioAccountActivityRepaymentDetails(
                repaymentStatus = enumValueOf(parcel.readString()!!),
                amount = parcel.readSerializable() as Cents,
                paymentDueDate = parcel.readSerializable() as ZonedDateTime?,
                bankName = parcel.readString()!!,
                bankAccountLast4 = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DomainRalvorioAccountActivityRepaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parceling uses the constant name, so PASTDUE is what gets written, not its value PAST_DUE.
     */
    enum class DomainRepaymentStatus(val value: String) {
        DUE("DUE"),
        PASTDUE("PAST_DUE"),
        COLLECTING("COLLECTING");
    }
}
