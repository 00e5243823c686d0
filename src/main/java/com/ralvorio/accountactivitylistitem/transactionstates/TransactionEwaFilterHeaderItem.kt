/*
 * Models a header entry that carries a DomainFilterType along with the TransactionItem type and
 * id. Parcelling writes three strings: the filter's enum name, the type's enum name and the id.
 * CREATOR reads them back by position, so changing the order on only one side shifts every field.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainFilterType

data class TransactionEwaFilterHeaderItem(
    val filter: DomainFilterType,
    override val type: TransactionItemType = TransactionItemType.EWA_FILTER_HEADER,
    override val transactionId: String = "FilterHeaderEwa"
) : TransactionItem,
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionEwaFilterHeaderItem> =
            object : Parcelable.Creator<TransactionEwaFilterHeaderItem> {
                override fun createFromParcel(parcel: Parcel): TransactionEwaFilterHeaderItem {
                    // Both enum fields are rebuilt with valueOf. For example, a parcel holding a
                    // filter name that DomainFilterType does not know throws
                    // IllegalArgumentException before the item is created.
                    return TransactionEwaFilterHeaderItem(
                        parcel.readString()!!.let { filter -> DomainFilterType.valueOf(filter) },
                        parcel.readString()!!.let { type -> TransactionItemType.valueOf(type) },
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransactionEwaFilterHeaderItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(
        filter.name
    ).apply {
        parcel.writeString(type.name)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
