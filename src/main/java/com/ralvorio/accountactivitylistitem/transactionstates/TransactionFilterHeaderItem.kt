/*
 * Represents a filter header entry with nothing beyond its TransactionItem type and id. With the
 * defaults, every instance has type FILTER_HEADER and id "FilterHeader", so two default instances
 * are equal as data classes.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

data class TransactionFilterHeaderItem(
    override val type: TransactionItemType = TransactionItemType.FILTER_HEADER,
    override val transactionId: String = "FilterHeader"
) : TransactionItem,
    Parcelable {

    /**
     * Writes the type's enum name and then the id. createFromParcel reads them in the same order
     * and maps the name back with valueOf.
     */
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
        val CREATOR: Parcelable.Creator<TransactionFilterHeaderItem> =
            object : Parcelable.Creator<TransactionFilterHeaderItem> {
                override fun createFromParcel(parcel: Parcel): TransactionFilterHeaderItem {
                    return TransactionFilterHeaderItem(
                        parcel.readString()!!.let { type -> TransactionItemType.valueOf(type) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransactionFilterHeaderItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
