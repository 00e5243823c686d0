/*
 * Parcelable wrapper for a payment list that hands each element to DomainLbaPayment's own
 * writeToParcel and CREATOR. The size goes first, then each payment inline in list order.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

data class DomainLbaPaymentDetails(
    val paymentActivities: List<DomainLbaPayment>
) : Parcelable {
    // Count followed by each payment, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { DomainLbaPayment.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes just 0, which reads back as an empty list; the reader relies on
        // this count to know how many payments follow.
        dest.writeInt(paymentActivities.size)
        for (payment in paymentActivities) {
            payment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainLbaPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DomainLbaPaymentDetails {
            return DomainLbaPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainLbaPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
