/*
 * Carries cash advance, fee and total amounts plus an optional merchant city, and flattens them
 * into an Android Parcel. Because a Parcel holds values in sequence with no field names,
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

data class DomainATMTransactionDetails(
    val atmCashAdvanceAmount: Cents,
    val atmTransactionFeesAmount: Cents,
    val totalAmount: Cents,
    val merchantCity: String? = null,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Each Cents value goes through Java serialization, which the writeSerializable call
        // requires Cents to support.
        dest.writeSerializable(atmCashAdvanceAmount)
        dest.writeSerializable(atmTransactionFeesAmount)
        dest.writeSerializable(totalAmount)
        // writeString accepts null, so a missing city is written as null and read back as null.
        dest.writeString(merchantCity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainATMTransactionDetails> {
        override fun createFromParcel(source: Parcel): DomainATMTransactionDetails =
            DomainATMTransactionDetails(
                atmCashAdvanceAmount = source.readSerializable() as Cents,
                atmTransactionFeesAmount = source.readSerializable() as Cents,
                totalAmount = source.readSerializable() as Cents,
                merchantCity = source.readString()
            )

        override fun newArray(size: Int): Array<DomainATMTransactionDetails?> = arrayOfNulls(size)
    }
}
