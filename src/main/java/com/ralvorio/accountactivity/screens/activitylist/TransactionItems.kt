/*
 * Wraps a list of transaction items so it can travel through a Parcel as a count followed by each
 * item as a Parcelable. The Parcel constructor reads the count and then that many items into an
 * ArrayList. CREATOR lets other parcelables, such as ActivityListUiState, rebuild it.
 */
package com.ralvorio.accountactivity.screens.activitylist

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem

import java.util.ArrayList

data class TransactionItems(val list: List<TransactionItem>) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        ArrayList<TransactionItem?>().apply {
            // A count of 0 yields an empty list; the count always precedes the items.
            val size = parcel.readInt()
            repeat(size) {
                // Each item's own class is resolved through this class's loader.
                add(parcel.readParcelable<TransactionItem>(TransactionItems::class.java.classLoader))
            }
        } as List<TransactionItem>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item
        dest.writeInt(list.size)
        for (item in list) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransactionItems> {
        override fun createFromParcel(parcel: Parcel): TransactionItems = TransactionItems(parcel)
        override fun newArray(size: Int): Array<TransactionItems?> = arrayOfNulls(size)
    }
}
