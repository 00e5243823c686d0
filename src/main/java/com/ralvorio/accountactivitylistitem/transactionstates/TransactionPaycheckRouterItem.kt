/*
 * Carries one paycheck-routing transaction as display strings plus its full activity record, and
 * can be passed in a Parcel as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor. Only
 * time and earlyPayFeeAmount may be null; every other read is forced with !!, so a null in one of
 * those slots throws.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionPaycheckRouterItem(
    override val transactionId: String,
    override val type: TransactionItemType = TransactionItemType.LIST_ITEM,
    val amount: String,
    val time: String?,
    val title: String,
    val earlyPayFeeAmount: String?,
    val categoryIconUrl: String,
    val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {
    constructor(parcel: Parcel) : this(
        transactionId = parcel.readString()!!,
        type = TransactionItemType.valueOf(parcel.readString()!!),
        amount = parcel.readString()!!,
        time = parcel.readString(),
        title = parcel.readString()!!,
        earlyPayFeeAmount = parcel.readString(),
        categoryIconUrl = parcel.readString()!!,
        details = parcel.readParcelable(TransactionPaycheckRouterItem::class.java.classLoader)!!
    )

    /**
     * Must mirror the Parcel constructor field for field; moving one write shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(type.name)
        parcel.writeString(amount)
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeString(earlyPayFeeAmount)
        parcel.writeString(categoryIconUrl)
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionPaycheckRouterItem> {
        override fun createFromParcel(parcel: Parcel): TransactionPaycheckRouterItem {
            return TransactionPaycheckRouterItem(parcel)
        }

        override fun newArray(size: Int): Array<TransactionPaycheckRouterItem?> {
            return arrayOfNulls(size)
        }
    }
}
