/*
 * Carries one filter string as a TransactionItem entry and sends it through a parcel as three
 * strings: the filter text, the type's enum name and the id.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class TransactionFilterItem(
    val filter: String,
    override val type: TransactionItemType = TransactionItemType.FILTER_ITEM,
    override val transactionId: String = "Filter"
) : TransactionItem,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(
        filter
    ).apply {
        parcel.writeString(type.name)
        // Every instance built with the defaults gets the id "Filter" whatever its filter text, so
        // the id alone does not tell two filters apart. equals still does, because filter is a
        // constructor property.
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionFilterItem> =
            object : Parcelable.Creator<TransactionFilterItem> {
                override fun createFromParcel(parcel: Parcel): TransactionFilterItem {
                    return TransactionFilterItem(
                        parcel.readString()!!,
                        parcel.readString()!!.let { type -> TransactionItemType.valueOf(type) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransactionFilterItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
