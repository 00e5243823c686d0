/*
 * Wraps the set of product types a user is enrolled in, answers membership questions about it, and
 * makes it Parcelable. writeToParcel and createFromParcel must agree on one layout: a count, then
 * each enum name as a string.
 */
package com.ralvorio.data.product

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.data.product.models.ProductType

data class EnrolledProducts(val products: Set<ProductType>) : Parcelable {

    /**
     * The companion is named CREATOR so that the Android parcel machinery can find it as the
     * static creator.
     */
    companion object CREATOR : Parcelable.Creator<EnrolledProducts> {
        override fun createFromParcel(parcel: Parcel): EnrolledProducts {
            val size = parcel.readInt()
            val products = mutableSetOf<ProductType>()
            // Names are read back in write order into an insertion-ordered set. A null string
            // throws at the non-null assertion. An unknown name makes valueOf throw.
            repeat(size) { products.add(ProductType.valueOf(parcel.readString()!!)) }
            return EnrolledProducts(products)
        }

        override fun newArray(size: Int): Array<EnrolledProducts?> {
            return arrayOfNulls(size)
        }
    }

    val isCashOutEnrolled: Boolean
        get() = products.containsCashOutProduct()
    val isCashOutLinkEnrolled: Boolean
        get() = products.contains(ProductType.CashOutLink)
    val isCashOutExclusiveEnrolled: Boolean
        get() = products.contains(ProductType.CashOut) && !isCashOutLinkEnrolled

    val isRalvoRioCardEnrolled: Boolean
        get() = products.contains(ProductType.RalvoRioCard)
    val isEarlyPayEnrolled: Boolean
        get() = products.contains(ProductType.EarlyPay)
    val isCreditMonitoringEnrolled: Boolean
        get() = products.contains(ProductType.CreditMonitoring)
    val isSavingsEnrolled: Boolean
        get() = products.contains(ProductType.Savings)

    fun isEnrolledInAll(vararg products: ProductType): Boolean {
        // With no arguments, this returns true, because all is true on an empty array.
        return products.all { this.products.contains(it) }
    }

    fun isEnrolledInAny(vararg products: ProductType): Boolean {
        // With no arguments, this returns false.
        return products.any { this.products.contains(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For {EarlyPay, Savings}, this writes 2, then "EarlyPay" and "Savings" in the set's
        // iteration order.
        dest.writeInt(products.size)
        products.forEach {
            dest.writeString(it.name)
        }
    }
}
