/*
 * Holds a connection id and a bank account id and sends them through a Parcel as two strings, so
 * the creator's reads must keep the same order as writeToParcel's writes.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import android.os.Parcel
import android.os.Parcelable

class LinkedAccount(
    val connectionId: String,
    val bankAccountId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both ids are written with no null flag, and the creator's !! fails if either is read
        // back as null.
        parcel.writeString(connectionId)
        parcel.writeString(bankAccountId)
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccount> {
        override fun createFromParcel(parcel: Parcel): LinkedAccount {
            return LinkedAccount(
                connectionId = parcel.readString()!!,
                bankAccountId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkedAccount?> {
            return arrayOfNulls(size)
        }
    }
}
