/*
 * Holds a withdrawal's source account, destination account and optional posting date, parcelled as
 * a string, a serializable date and a string.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DomainRalvorioAccountWithdrawalDetails(
    val fromAccount: String,
    val postingDate: ZonedDateTime?,
    val toAccount: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fromAccount)
        // writeSerializable accepts null, so a missing posting date round-trips as null.
        writeSerializable(postingDate)
        writeString(toAccount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountWithdrawalDetails> =
            object : Parcelable.Creator<DomainRalvorioAccountWithdrawalDetails> {
                // Reads in write order; both account names are non-null properties, so a null
                // string here throws at the !! rather than building the object.
                override fun createFromParcel(parcel: Parcel) =
                    DomainRalvorioAccountWithdrawalDetails(
                        fromAccount = parcel.readString()!!,
                        postingDate = parcel.readSerializable() as ZonedDateTime?,
                        toAccount = parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<DomainRalvorioAccountWithdrawalDetails>(size)
            }
    }
}
