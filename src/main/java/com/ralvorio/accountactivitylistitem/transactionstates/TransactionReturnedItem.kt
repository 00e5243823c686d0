/*
 * Holds one returned transaction as a list item and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order to rebuild the item. The type is carried as its enum name, and details is
 * nested as its own Parcelable.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionReturnedItem(
    override val transactionId: String,
    override val type: TransactionItemType = TransactionItemType.RETURNED,
    val amount: String,
    val date: String,
    val time: String?,

    val title: String,
    val categoryIconUrl: String,
    val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // The name is turned back into a constant with valueOf on read, which throws
        // IllegalArgumentException if no constant has that name.
        parcel.writeString(type.name)
        parcel.writeString(amount)
        parcel.writeString(date)
        // time is the only nullable string, so the reading side takes it without the !! check.
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(categoryIconUrl)
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionReturnedItem> {
        override fun createFromParcel(parcel: Parcel): TransactionReturnedItem {
            // The arguments are positional and must follow the write order exactly; each !! throws
            // NullPointerException if a non-null field reads back as null.
            return TransactionReturnedItem(
                parcel.readString()!!,
                TransactionItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(TransactionReturnedItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TransactionReturnedItem?> {
            return arrayOfNulls(size)
        }
    }

}
