/*
 * Moves an account summary, its bank list, a total, a processing flag and nested Transaction
 * entries through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class BankTransactions(
    val name: String,
    val lastFour: String,
    val transferredToBankList: List<String>,
    val total: String,
    val restoreProcessing: Boolean,
    val transactions: List<Transaction>
) : Parcelable {
    /**
     * Every string read is asserted non-null and throws if the parcel held null; the transaction
     * count is read first, then that many Transaction entries are built in sequence.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        MutableList<Transaction>(parcel.readInt()) { Transaction.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastFour)
        parcel.writeStringList(transferredToBankList)
        parcel.writeString(total)
        parcel.writeInt(if (restoreProcessing) 1 else 0)
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankTransactions> {
        override fun createFromParcel(parcel: Parcel): BankTransactions {
            return BankTransactions(parcel)
        }

        override fun newArray(size: Int): Array<BankTransactions?> {
            return arrayOfNulls(size)
        }
    }
}
