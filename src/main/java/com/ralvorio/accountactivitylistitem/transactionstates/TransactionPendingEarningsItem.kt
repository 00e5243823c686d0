/*
 * Carries one earnings transaction as a Parcelable list item: its pay date, pay cycle bounds,
 * employer and accessed amount as strings, an optional banner string resource id, and the full
 * activity record. The Parcel constructor reads fields in the same order writeToParcel writes
 * them, here with type before transactionId, and CREATOR delegates to that constructor. isPending
 * is not parceled; it is derived from details on every construction.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionPendingEarningsItem(
    override val type: TransactionItemType = TransactionItemType.LIST_ITEM,
    override val transactionId: String,
    val amount: String,
    val date: String,
    val title: String,
    val categoryIconUrl: String,
    val bannerTextResource: Int? = null,
    val earningsAccessedAmount: String,
    val payDate: String,
    val payDateTime: String,
    val payCycleStartDate: String,
    val payCycleEndDate: String,
    val employerName: String,
    val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the copy
     * parameters; it is true only when the activity status is PENDING.
     */
    val isPending =
        details.activityStatus == DomainRalvorioAccountActivity.DomainActivityStatus.PENDING

    constructor(parcel: Parcel) : this(
        type = TransactionItemType.valueOf(parcel.readString()!!),
        transactionId = parcel.readString()!!,
        amount = parcel.readString()!!,
        date = parcel.readString()!!,
        title = parcel.readString()!!,
        categoryIconUrl = parcel.readString()!!,
        // A 0 marker means null; otherwise the value follows the marker
        bannerTextResource = if (parcel.readInt() == 0) null else parcel.readInt(),
        earningsAccessedAmount = parcel.readString()!!,
        payDate = parcel.readString()!!,
        payDateTime = parcel.readString()!!,
        payCycleStartDate = parcel.readString()!!,
        payCycleEndDate = parcel.readString()!!,
        employerName = parcel.readString()!!,
        details = parcel.readParcelable(TransactionPendingEarningsItem::class.java.classLoader)!!
    )

    /**
     * Field order must match the Parcel constructor exactly; an extra or missing write misaligns
     * every following read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeString(categoryIconUrl)
        // A null writes one int and a value writes two: an id of 42 writes 1, then 42. The reader
        // checks the marker before it reads the id.
        if (bannerTextResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerTextResource)
        }
        parcel.writeString(earningsAccessedAmount)
        parcel.writeString(payDate)
        parcel.writeString(payDateTime)
        parcel.writeString(payCycleStartDate)
        parcel.writeString(payCycleEndDate)
        parcel.writeString(employerName)
        // details is read back with this class's class loader, and a null there fails the !! when
        // reading.
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionPendingEarningsItem> {
        override fun createFromParcel(parcel: Parcel): TransactionPendingEarningsItem {
            return TransactionPendingEarningsItem(parcel)
        }

        override fun newArray(size: Int): Array<TransactionPendingEarningsItem?> {
            return arrayOfNulls(size)
        }
    }
}
