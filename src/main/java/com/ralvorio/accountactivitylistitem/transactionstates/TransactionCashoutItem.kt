/*
 * Models a cashout transaction entry, of kind TransactionItemType.CASHOUT by default, and makes it
 * Parcelable. It holds amount and tip-and-fee text, a styleable date, an optional time, a pending
 * flag and the underlying DomainRalvorioAccountActivity. Each override and the public dispatch
 * send a numeric code to invokeOperation, which branches on the code's remainder modulo
 * DISPATCH_MODULUS, and the nested Creator mirrors this for reading. The write branch and
 * Creator's read branch share one field order, mixing strings, two Parcelable values and an Int
 * for the flag, so any change to the fields must be made in both.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.ui.util.style.IStyleableText

data class TransactionCashoutItem(
        override val transactionId: String,
        override val type: TransactionItemType = TransactionItemType.CASHOUT,
        val amount: String,
        val tipAndFees: String,
        val title: String,
        val date: IStyleableText,
        val time: String?,
        val categoryIconUrl: String,
        val isPending: Boolean,
        val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {

    // Selects the operation from the dispatch code; unknown codes yield null.
    private fun invokeOperation(code: Int, vararg args: Any?): Any? {
        return when (code % DISPATCH_MODULUS) {
            1632 -> {
                val other1 = args[0]
                // Equality covers all ten properties. date is compared through its own equals, so
                // the IStyleableText implementation decides whether two dates match.
                this === other1 || other1 is TransactionCashoutItem
                            && other1.let { anotherItem -> transactionId == anotherItem.transactionId
                        && type == anotherItem.type
                        && amount == anotherItem.amount
                        && tipAndFees == anotherItem.tipAndFees
                        && title == anotherItem.title
                        && date == anotherItem.date
                        && time == anotherItem.time
                        && categoryIconUrl == anotherItem.categoryIconUrl
                        && isPending == anotherItem.isPending
                        && details == anotherItem.details }
            }
            4704 -> {
                var result = transactionId.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + amount.hashCode()
                result = 31 * result + tipAndFees.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + (time?.hashCode() ?: 0)
                result = 31 * result + categoryIconUrl.hashCode()
                // isPending folds in as 1 or 0, the same encoding the parcel uses.
                result = 31 * result + (if (isPending) 1 else 0)
                result = 31 * result + details.hashCode()
                result
            }
            // Reachable only via dispatch; no override here selects 4270 or 4232.
            4270 -> type
            4232 -> transactionId
            8608 -> {
                val other1 = args[0] as Parcel
                val flags = args[1] as Int
                other1.let { parcel ->
                    parcel.writeString(this@TransactionCashoutItem.transactionId)
                    parcel.writeString(this@TransactionCashoutItem.type.name)
                    parcel.writeString(this@TransactionCashoutItem.amount)
                    parcel.writeString(this@TransactionCashoutItem.tipAndFees)
                    parcel.writeString(this@TransactionCashoutItem.title)
                    // date is written as a Parcelable together with its concrete class, so Creator
                    // can restore whichever IStyleableText implementation was stored.
                    parcel.writeParcelable(this@TransactionCashoutItem.date, flags)
                    parcel.writeString(this@TransactionCashoutItem.time)
                    parcel.writeString(this@TransactionCashoutItem.categoryIconUrl)
                    // isPending goes out as an Int, 1 for true and 0 for false; Creator treats any
                    // nonzero value as true.
                    parcel.writeInt(if (this@TransactionCashoutItem.isPending) 1 else 0)
                    parcel.writeParcelable(this@TransactionCashoutItem.details, flags)
                }
                null
            }
            8158 -> "TransactionCashoutItem(transactionId=$transactionId" +
                    ", type=" + type +
                    ", amount=" + amount +
                    ", tipAndFees=" + tipAndFees +
                    ", title=" + title +
                    ", date=" + date +
                    ", time=" + time +
                    ", categoryIconUrl=" + categoryIconUrl +
                    ", isPending=" + isPending +
                    ", details=$details)"
            1416 -> 0
            else -> null
        }
    }

    /**
     * 647091 % 8609 = 1416, which returns 0. writeToParcel's 60262 is one below 7 × 8609, which
     * leaves 8608.
     */
    override fun describeContents(): Int = invokeOperation(647091) as Int

    override fun equals(other: Any?): Boolean = invokeOperation(294338, other) as Boolean

    override fun hashCode(): Int = invokeOperation(719251) as Int

    override fun toString(): String = invokeOperation(197556) as String

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invokeOperation(60262, parcel, flags)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)

    class Creator : Parcelable.Creator<TransactionCashoutItem> {

        // Selects the operation from the dispatch code; unknown codes yield null.
        private fun invokeOperation(code: Int, vararg args: Any?): Any? {
            return when (code % DISPATCH_MODULUS) {
                1235 -> {
                    val parcel = args[0] as Parcel
                    TransactionCashoutItem(
                        parcel.readString()!!,
                        TransactionItemType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<IStyleableText>(TransactionCashoutItem::class.java.classLoader)!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readParcelable<DomainRalvorioAccountActivity>(
                            TransactionCashoutItem::class.java.classLoader
                        )!!
                    )
                }
                // Selected by newArray, because 427431 minus 49 × 8609 is 5590; all slots start as
                // null.
                5590 -> arrayOfNulls<TransactionCashoutItem>(args[0] as Int)
                else -> null
            }
        }

        override fun createFromParcel(parcel: Parcel): TransactionCashoutItem =
            invokeOperation(405858, parcel) as TransactionCashoutItem

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<TransactionCashoutItem?> =
            invokeOperation(427431, size) as Array<TransactionCashoutItem?>

        // Gives outside callers the same code-based access to creating items and arrays; unmatched
        // codes return null.
        fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)
    }

    companion object {
        // Dispatch codes are reduced modulo this value to select the operation.
        private const val DISPATCH_MODULUS = 8609

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCashoutItem> = Creator()
    }
}
