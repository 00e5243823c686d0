/*
 * Represents a declined transaction as a list item that can be passed through an Android Parcel.
 * writeToParcel writes each constructor value in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order to rebuild the item, so the two must change together. The type is
 * stored by its enum name, and details is written as a nested Parcelable.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionDeclinedItem(
    override val transactionId: String,
    override val type: TransactionItemType = TransactionItemType.DECLINED,
    val amount: String,
    val date: String,
    val time: String?,
    val title: String,
    val categoryIconUrl: String,
    val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // The enum is stored by name, and createFromParcel calls valueOf on it, which throws if
        // the name matches no TransactionItemType constant.
        parcel.writeString(type.name)
        parcel.writeString(amount)
        parcel.writeString(date)
        // time is the only nullable string here: writeString accepts null and readString returns
        // it, so its read has no !! check.
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(categoryIconUrl)
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDeclinedItem> =
            object : Parcelable.Creator<TransactionDeclinedItem> {
                // Arguments are evaluated left to right, so the reads follow the write order
                // exactly; each !! throws a NullPointerException if a non-null field comes back
                // null.
                override fun createFromParcel(parcel: Parcel): TransactionDeclinedItem =
                    TransactionDeclinedItem(
                        transactionId = parcel.readString()!!,
                        type = TransactionItemType.valueOf(parcel.readString()!!),
                        amount = parcel.readString()!!,
                        date = parcel.readString()!!,
                        time = parcel.readString(),
                        title = parcel.readString()!!,
                        categoryIconUrl = parcel.readString()!!,
                        details = parcel.readParcelable<DomainRalvorioAccountActivity>(
                            TransactionDeclinedItem::class.java.classLoader
                        )!!
                    )

                // Returns a nullable array of the requested size for the Parcelable framework to
                // fill.
                override fun newArray(size: Int): Array<TransactionDeclinedItem?> =
                    arrayOfNulls(size)
            }
    }
}
