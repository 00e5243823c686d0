/*
 * Holds two monthly fee amounts and builds three display strings from them when the object is
 * constructed. Only the two amounts travel through a Parcel. The strings are rebuilt when the
 * reader calls the constructor.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

data class CardFeesDetails(val monthlyAutopayFee: Cents, val monthlyManualPayFee: Cents) :
    Parcelable {

    val monthlyAutopayFeeString = monthlyAutopayFee.formatMoney(showDollarSign = false)

    val monthlyManualPayFeeString = monthlyManualPayFee.formatMoney(showDollarSign = false)

    /**
     * Manual minus autopay keeps its sign: fees of 500 and 300 give 200, while a higher autopay
     * fee gives a negative amount.
     */
    val monthlySavingAmountFeeString =
        (monthlyManualPayFee - monthlyAutopayFee).formatMoney(showDollarSign = true)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match createFromParcel: autopay first, then manual.
        parcel.writeSerializable(monthlyAutopayFee)
        parcel.writeSerializable(monthlyManualPayFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardFeesDetails> =
            object : Parcelable.Creator<CardFeesDetails> {
                override fun createFromParcel(parcel: Parcel) =
                    CardFeesDetails(parcel.readSerializable() as Cents, parcel.readSerializable() as Cents)

                override fun newArray(size: Int): Array<CardFeesDetails?> =
                    arrayOfNulls(size)
            }
    }
}
