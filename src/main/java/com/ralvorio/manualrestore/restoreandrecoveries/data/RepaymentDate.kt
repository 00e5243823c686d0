/*
 * Groups a restore date with its display text, total, processing flag and per-bank transactions,
 * and converts them to and from a Parcel. The nested BankTransactions are written inline after a
 * count, so reading takes them in the same sequence. Any change to field order must be made in
 * both directions.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

internal data class RepaymentDate(
    val rawRestoreDate: ZonedDateTime?,
    val restoreDate: String,
    val total: String,
    val isProcessing: Boolean,
    val bankTransactions: List<BankTransactions>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepaymentDate> = object : Parcelable.Creator<RepaymentDate> {
            override fun createFromParcel(parcel: Parcel) = RepaymentDate(
                rawRestoreDate = parcel.readSerializable() as ZonedDateTime?,
                restoreDate = parcel.readString()!!,
                total = parcel.readString()!!,
                isProcessing = parcel.readInt() != 0,
                bankTransactions = MutableList(parcel.readInt()) {
                    BankTransactions.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<RepaymentDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(rawRestoreDate)
        dest.writeString(restoreDate)
        dest.writeString(total)
        // Stores the flag as 1 for true and 0 for false. The reader treats any nonzero int as
        // true.
        dest.writeInt(if (isProcessing) { 1 } else { 0 })
        dest.writeInt(bankTransactions.size)
        bankTransactions.forEach { bankTransaction ->
            bankTransaction.writeToParcel(dest, flags)
        }
    }
}
