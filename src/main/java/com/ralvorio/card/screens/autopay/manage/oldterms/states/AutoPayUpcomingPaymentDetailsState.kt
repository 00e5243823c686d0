/*
 * Holds the bank, amount and date text of an upcoming AutoPay payment and flattens it to a Parcel
 * and back, so the three strings can be stored or passed between components as a Parcelable.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.states

import android.os.Parcel
import android.os.Parcelable

data class AutoPayUpcomingPaymentDetailsState(
    val bankDetails: String,
    val paymentAmount: String,
    val scheduledDate: String,
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, and the !! assertions throw
     * if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankDetails)
        dest.writeString(paymentAmount)
        dest.writeString(scheduledDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoPayUpcomingPaymentDetailsState> {
        override fun createFromParcel(parcel: Parcel): AutoPayUpcomingPaymentDetailsState {
            return AutoPayUpcomingPaymentDetailsState(parcel)
        }

        override fun newArray(size: Int): Array<AutoPayUpcomingPaymentDetailsState?> {
            return arrayOfNulls(size)
        }
    }
}
