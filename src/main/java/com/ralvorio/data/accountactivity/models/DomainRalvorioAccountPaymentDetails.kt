package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DomainRalvorioAccountPaymentDetails(
    /**
     * Account number (last four digits) of the card involved.
     * This field can be empty, but should not be null.
     */
    val cardAccountLastFour: String,
    /**
     * Where the payment was received from.
     */
    val paymentFrom: String,
    /**
     * The Date time this payment was posted in the user's linked bank account.
     */
    val postingDate: ZonedDateTime,
) : Parcelable {
    /**
     * Reads the two strings and then the date, the same order writeToParcel uses. Both strings
     * share a type, so swapping them on one side would swap the fields silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as ZonedDateTime,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardAccountLastFour)
        parcel.writeString(paymentFrom)
        parcel.writeSerializable(postingDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountPaymentDetails {
            return DomainRalvorioAccountPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainRalvorioAccountPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
