/*
 * Represents a placeholder TransactionItem entry that holds only a type and an id. It writes the
 * type's enum name and then the id to a parcel, and CREATOR rebuilds it in the same order.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class EmptyTransactionItem(
    override val type: TransactionItemType = TransactionItemType.EMPTY,
    override val transactionId: String = "Empty"
) : TransactionItem,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(
        type.name
    ).apply {
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyTransactionItem> =
            object : Parcelable.Creator<EmptyTransactionItem> {
                override fun createFromParcel(parcel: Parcel): EmptyTransactionItem {
                    // The stored name goes through TransactionItemType.valueOf, so a name that is
                    // not in the enum throws IllegalArgumentException, and a missing string throws
                    // on !!.
                    return EmptyTransactionItem(
                        parcel.readString()!!.let { type -> TransactionItemType.valueOf(type) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<EmptyTransactionItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
