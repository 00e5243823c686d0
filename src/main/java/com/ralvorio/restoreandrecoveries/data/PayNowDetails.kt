/*
 * Carries a payment total, date, bank name and last four digits, a debit-card button flag and a
 * set of guid strings through an Android Parcel. Fields are written and read in the same fixed
 * order, with the set stored as a count followed by each string.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class PayNowDetails(
    val total: String,
    val date: String,
    val bankLastFour: String,
    val bankName: String,
    val showAddDebitCardButton: Boolean,
    val guids: Set<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableSetOf<String>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // A null entry is stored as an empty string instead of failing, unlike the four
                // fields above, which throw on null.
                add(parcel.readString() ?: "")
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeString(date)
        parcel.writeString(bankLastFour)
        parcel.writeString(bankName)
        parcel.writeInt(if (showAddDebitCardButton) 1 else 0)
        parcel.writeInt(guids.size)
        guids.forEach { guid ->
            parcel.writeString(guid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayNowDetails> {
        override fun createFromParcel(parcel: Parcel): PayNowDetails {
            return PayNowDetails(parcel)
        }

        override fun newArray(size: Int): Array<PayNowDetails?> {
            return arrayOfNulls(size)
        }
    }
}
