/*
 * Describes a disputed card transaction: an optional merchant city, two date strings and a dispute
 * status. All four values are written to the Parcel as strings, and createFromParcel must read
 * them in the same order: city, open date, posting date, status.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

data class DomainCardTransactionDisputeDetails(
    val merchantCity: String? = null,
    val disputeOpenDate: String,
    val originalTransactionPostingDate: String,
    val disputeStatus: DomainCardTransactionDisputeStatus
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The city is the only field that may be null; the other reads assert non-null because
        // those values are never written as null.
        dest.writeString(merchantCity)
        dest.writeString(disputeOpenDate)
        dest.writeString(originalTransactionPostingDate)
        // The constant name, such as UNDERDISPUTE, is written rather than its string value, and
        // valueOf on read needs that exact name.
        dest.writeString(disputeStatus.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainCardTransactionDisputeDetails> {
        override fun createFromParcel(source: Parcel): DomainCardTransactionDisputeDetails =
            DomainCardTransactionDisputeDetails(
                merchantCity = source.readString(),
                disputeOpenDate = source.readString()!!,
                originalTransactionPostingDate = source.readString()!!,
                disputeStatus = DomainCardTransactionDisputeStatus.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<DomainCardTransactionDisputeDetails?> =
            arrayOfNulls(size)
    }
}
