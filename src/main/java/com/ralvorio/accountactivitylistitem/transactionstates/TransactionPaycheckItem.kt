/*
 * Represents a paycheck transaction as a list item that can be passed through an Android Parcel,
 * with pay totals and an optional banner text resource. writeToParcel writes the values in a fixed
 * order, and CREATOR.createFromParcel reads them back in that order. The order differs from the
 * declined item's, with type before transactionId, so each class keeps its own layout. The pending
 * flag is not stored in the parcel; it is derived again from details whenever an item is built.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionPaycheckItem(
    override val type: TransactionItemType = TransactionItemType.LIST_ITEM,
    override val transactionId: String,
    val amount: String,
    val date: String,
    val time: String?,
    val title: String,
    val categoryIconUrl: String,
    val totalPayAmount: String,
    val totalEarningsGranted: String,
    val bannerTextResource: Int? = null,
    val details: DomainRalvorioAccountActivity
) : Parcelable,
    TransactionItem {
    /**
     * Computed once at construction from details. Because it is declared in the body rather than
     * the constructor, the data class leaves it out of equals, hashCode, toString and copy.
     */
    val isPending = details.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.PENDING

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written first here, so createFromParcel must read the type first as well.
        parcel.writeString(type.name)
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(categoryIconUrl)
        parcel.writeString(totalPayAmount)
        parcel.writeString(totalEarningsGranted)
        // Presence flag followed by the value
        if (bannerTextResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a null banner writes the single int 0, while a resource id of 5 writes
            // 1 and then 5. The reader therefore consumes either one int or two, and the following
            // details read stays aligned.
            parcel.writeInt(bannerTextResource)
        }
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionPaycheckItem> =
            object : Parcelable.Creator<TransactionPaycheckItem> {
                // The banner read checks the presence int before reading the value; left-to-right
                // argument evaluation keeps every read in write order.
                override fun createFromParcel(parcel: Parcel): TransactionPaycheckItem =
                    TransactionPaycheckItem(
                        type = TransactionItemType.valueOf(parcel.readString()!!),
                        transactionId = parcel.readString()!!,
                        amount = parcel.readString()!!,
                        date = parcel.readString()!!,
                        time = parcel.readString(),
                        title = parcel.readString()!!,
                        categoryIconUrl = parcel.readString()!!,
                        totalPayAmount = parcel.readString()!!,
                        totalEarningsGranted = parcel.readString()!!,
                        bannerTextResource = if (parcel.readInt() == 0) null else parcel.readInt(),
                        details = parcel.readParcelable<DomainRalvorioAccountActivity>(
                            TransactionPaycheckItem::class.java.classLoader
                        )!!
                    )

                // Returns a nullable array of the requested size for the Parcelable framework to
                // fill.
                override fun newArray(size: Int): Array<TransactionPaycheckItem?> =
                    arrayOfNulls(size)
            }
    }
}
