package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * Represents the account activity balance response.
 */
data class DomainRalvorioAccountBalances(
    /**
     * The available amount to take out.
     */
    val availableAmount: Cents,

    /**
     * The full cash amount.
     */
    val cashAmount: Cents,

    /**
     * The overall amount of earnings recognized as having been earned.
     */
    val totalEarningsAmount: Cents,

    /**
     * The calculated start date of when the user started working
     * or when they switched to a new company.
     */
    val earningsAccuralStartDate: ZonedDateTime?,

    /**
     * The amount of earnings that were spent already.
     */
    val earningsSpentAmount: Cents,

    /**
     * the amount of earnings that are available
     */
    val earningsAvailableAmount: Cents,

    /**
     * The organization's repayment details, or null if not provided.
     */
    val repaymentDetails: DomainRalvorioAccountActivityRepaymentDetails? = null,

    /**
     * The organization's deposit account amount, or null if not provided.
     */
    val depositAccountAmountCents: Cents? = null,

    /**
     * Information regarding an outstanding repayment,
     * or null if no such repayment exists.
     */
    val outstandingRepaymentDetails: DomainRalvorioAccountOutstandingRepaymentDetails? = null

) : Parcelable {

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR exactly. A Parcel holds no field names,
     * so any reordering misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(availableAmount)
        dest.writeSerializable(cashAmount)
        dest.writeSerializable(totalEarningsAmount)
        dest.writeSerializable(earningsAccuralStartDate)
        dest.writeSerializable(earningsSpentAmount)
        dest.writeSerializable(earningsAvailableAmount)
        // Each nullable Parcelable field is preceded by an int flag: 0 means null, and 1 is
        // followed by the object's own fields.
        if (repaymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            repaymentDetails.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null, so no flag precedes this field or
        // earningsAccuralStartDate.
        dest.writeSerializable(depositAccountAmountCents)
        if (outstandingRepaymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            outstandingRepaymentDetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountBalances> =
            object : Parcelable.Creator<DomainRalvorioAccountBalances> {
                // Fields are read in the writeToParcel order. A mismatched stream fails at the
                // casts or yields wrong values.
                override fun createFromParcel(source: Parcel): DomainRalvorioAccountBalances =
                    DomainRalvorioAccountBalances(
                        source.readSerializable() as Cents,
                        source.readSerializable() as Cents,
                        source.readSerializable() as Cents,
                        source.readSerializable() as ZonedDateTime?,
                        source.readSerializable() as Cents,
                        source.readSerializable() as Cents,
                        if (source.readInt() == 0) null
                        else DomainRalvorioAccountActivityRepaymentDetails.CREATOR.createFromParcel(source),
                        source.readSerializable() as Cents?,
                        if (source.readInt() == 0) null
                        else DomainRalvorioAccountOutstandingRepaymentDetails.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<DomainRalvorioAccountBalances?> =
                    arrayOfNulls(size)
            }
    }
}
