/*
 * Holds one repayment entry of preformatted strings, four flags and a list of bank transactions,
 * and makes it Parcelable by hand. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and with the same types.
 * Booleans travel as ints and the list as a count followed by each element's own parcel form, so
 * any change to one side must be mirrored on the other.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RepaymentDate(
    val restoreDate: String,
    val restoreDateWithDay: String,
    val relativeRestoreDate: String,
    val total: String,
    val restoreProcessing: Boolean,
    val isBankedEwa: Boolean,
    val isDdaActive: Boolean,
    val isRalvoRioPayroll: Boolean,
    val bankTransactions: List<BankTransactions>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(restoreDate)
        writeString(restoreDateWithDay)
        writeString(relativeRestoreDate)
        writeString(total)
        // Each flag is written as 1 or 0; the reader treats any non-zero int as true.
        writeInt(if (restoreProcessing) 1 else 0)
        writeInt(if (isBankedEwa) 1 else 0)
        writeInt(if (isDdaActive) 1 else 0)
        writeInt(if (isRalvoRioPayroll) 1 else 0)
        // Size first, then each transaction written in place
        writeInt(bankTransactions.size)
        bankTransactions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepaymentDate> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Arguments are evaluated in source order, which matches the write order;
                // readString()!! throws NullPointerException if a null string is read.
                RepaymentDate(
                    restoreDate = readString()!!,
                    restoreDateWithDay = readString()!!,
                    relativeRestoreDate = readString()!!,
                    total = readString()!!,
                    restoreProcessing = readInt() != 0,
                    isBankedEwa = readInt() != 0,
                    isDdaActive = readInt() != 0,
                    isRalvoRioPayroll = readInt() != 0,
                    bankTransactions = readInt().let { size ->
                        ArrayList<BankTransactions>(size).apply {
                            // Consumes the count written before the list and then reads exactly
                            // that many transactions, so a count of 0 gives an empty list.
                            repeat(size) { add(BankTransactions.CREATOR.createFromParcel(source)) }
                        }
                    }
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<RepaymentDate>(size)
        }
    }
}
