/*
 * Holds one bank's name, last four digits, transfer targets, total and transactions, and converts
 * them to and from an Android Parcel. writeToParcel and createFromParcel must handle the fields in
 * the same order. The transaction list is written as a count followed by each item, so a parent
 * Parcelable can embed this object inline.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

internal data class BankTransactions(
    val name: String,
    val lastFour: String,
    val transferredToBankList: List<String>,
    val total: String,
    val transactions: List<Transaction>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransactions> = object : Parcelable.Creator<BankTransactions> {
            override fun createFromParcel(parcel: Parcel) = BankTransactions(
                name = parcel.readString()!!,
                lastFour = parcel.readString()!!,
                transferredToBankList = parcel.createStringArrayList()!!,
                total = parcel.readString()!!,
                transactions = MutableList(parcel.readInt()) {
                    Transaction.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<BankTransactions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(lastFour)
        dest.writeStringList(transferredToBankList)
        dest.writeString(total)
        dest.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(dest, flags) }
    }
}
