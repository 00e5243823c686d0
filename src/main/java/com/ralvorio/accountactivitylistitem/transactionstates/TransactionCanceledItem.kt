/*
 * Models a canceled transaction entry, of kind TransactionItemType.CANCELED by default, carrying
 * display strings and the underlying DomainRalvorioAccountActivity, and makes it Parcelable. The
 * overrides of equals, hashCode, toString, describeContents and writeToParcel, plus dispatch, all
 * pass a code into invokeOperation, whose remainder modulo DISPATCH_MODULUS picks the branch. The
 * nested Creator rebuilds an instance by reading the Parcel in exactly the order writeToParcel
 * writes it. Adding or moving a field therefore means changing both branches together.
 */
package com.ralvorio.accountactivitylistitem.transactionstates

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity

data class TransactionCanceledItem(
    override val transactionId: String,
    override val type: TransactionItemType = TransactionItemType.CANCELED,
    val amount: String,
    val date: String,
    val time: String?,
    val title: String,
    val categoryIconUrl: String,
    val details: DomainRalvorioAccountActivity
) : Parcelable, TransactionItem {

    // Selects the operation from the dispatch code; unknown codes yield null.
    private fun invokeOperation(code: Int, vararg args: Any?): Any? {
        return when (code % DISPATCH_MODULUS) {
            1632 -> {
                val other1 = args[0]
                // Compares every constructor property, details included, so two items with the
                // same id but a different time or details are unequal.
                this === other1 || other1 is TransactionCanceledItem &&
                    other1.let { anotherItem -> transactionId == anotherItem.transactionId
                            && type == anotherItem.type
                            && amount == anotherItem.amount
                            && date == anotherItem.date
                            && time == anotherItem.time
                            && title == anotherItem.title
                            && categoryIconUrl == anotherItem.categoryIconUrl
                            && details == anotherItem.details }
            }
            4704 -> {
                var result = transactionId.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + amount.hashCode()
                result = 31 * result + date.hashCode()
                // A null time adds 0 to the running hash; each step multiplies by 31 and lets Int
                // overflow wrap.
                result = 31 * result + (time?.hashCode() ?: 0)
                result = 31 * result + title.hashCode()
                result = 31 * result + categoryIconUrl.hashCode()
                result = 31 * result + details.hashCode()
                result
            }
            // No override here selects the type or transactionId branches; they are reached only
            // through dispatch, for example dispatch(4270) returns type.
            4270 -> type
            4232 -> transactionId
            8608 -> {
                val other1 = args[0] as Parcel
                val flags = args[1] as Int
                other1.let { parcel ->
                    parcel.writeString(transactionId)
                    // The enum is stored by name so Creator can restore it with valueOf, so
                    // renaming a constant breaks reading a parcel that holds the old name.
                    parcel.writeString(type.name)
                    parcel.writeString(amount)
                    parcel.writeString(date)
                    // time is the only nullable string and is written as is; Creator reads it back
                    // without a non-null assertion.
                    parcel.writeString(time)
                    parcel.writeString(title)
                    parcel.writeString(categoryIconUrl)
                    parcel.writeParcelable(details, flags)
                }
                null
            }
            8158 -> "TransactionCanceledItem(transactionId=$transactionId" +
                    ", type=" + type +
                    ", amount=" + amount +
                    ", date=" + date +
                    ", time=$time" +
                    ", title=" + title +
                    ", categoryIconUrl=" + categoryIconUrl +
                    ", details=$details)"
            1416 -> 0
            else -> null
        }
    }

    /**
     * 182205 % 8609 = 1416, the branch returning 0. Likewise writeToParcel's 206615 leaves 8608,
     * because 206616 is 24 × 8609.
     */
    override fun describeContents(): Int = invokeOperation(182205) as Int

    override fun equals(other: Any?): Boolean = invokeOperation(225466, other) as Boolean

    override fun hashCode(): Int = invokeOperation(615943) as Int

    override fun toString(): String = invokeOperation(145902) as String

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invokeOperation(206615, parcel, flags)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)

    class Creator : Parcelable.Creator<TransactionCanceledItem> {

        // Selects the operation from the dispatch code; unknown codes yield null.
        private fun invokeOperation(code: Int, vararg args: Any?): Any? {
            return when (code % DISPATCH_MODULUS) {
                1235 -> {
                    val parcel = args[0] as Parcel
                    TransactionCanceledItem(
                        parcel.readString()!!,
                        TransactionItemType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<DomainRalvorioAccountActivity>(
                            TransactionCanceledItem::class.java.classLoader
                        )!!
                    )
                }
                // newArray reaches this branch because 220815 minus 215225 (25 × 8609) is 5590;
                // every slot starts as null.
                5590 -> arrayOfNulls<TransactionCanceledItem>(args[0] as Int)
                else -> null
            }
        }

        override fun createFromParcel(parcel: Parcel): TransactionCanceledItem =
            invokeOperation(216460, parcel) as TransactionCanceledItem

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<TransactionCanceledItem?> =
            invokeOperation(220815, size) as Array<TransactionCanceledItem?>

        fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)
    }

    companion object {
        // Dispatch codes are reduced modulo this value to select the operation.
        private const val DISPATCH_MODULUS = 8609

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionCanceledItem> = Creator()
    }
}
