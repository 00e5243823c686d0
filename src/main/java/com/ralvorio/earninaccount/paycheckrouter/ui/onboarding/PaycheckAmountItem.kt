/*
 * Wraps one paycheck amount and an optional subtitle so they can travel between Android components
 * as a Parcel; writeToParcel and Creator must write and read the fields in the same order.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class PaycheckAmountItem(val amountInCents: Cents, val subTitle: String?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeSerializable(amountInCents)
        writeString(subTitle)
    }

    class Creator : Parcelable.Creator<PaycheckAmountItem> {
        override fun createFromParcel(parcel: Parcel): PaycheckAmountItem = PaycheckAmountItem(
            parcel.readSerializable() as Cents,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<PaycheckAmountItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckAmountItem> = Creator()
    }

}
