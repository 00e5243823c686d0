/*
 * Holds a linked bank account's connection id, account id and nickname, and makes them Parcelable
 * by writing and reading three strings in a fixed order.
 */
package com.ralvorio.ddupgrade.payroll.models

import android.os.Parcel
import android.os.Parcelable

class LinkedAccount(
    val connectionId: String,
    val bankAccountId: String,
    val bankNickname : String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or fields are swapped on
     * restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(connectionId)
        dest.writeString(bankAccountId)
        dest.writeString(bankNickname)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkedAccount> {
            // Reads the strings in write order; the non-null assertions throw if the parcel holds
            // a null at any position.
            override fun createFromParcel(parcel: Parcel): LinkedAccount {
                return LinkedAccount(
                    connectionId = parcel.readString()!!,
                    bankAccountId = parcel.readString()!!,
                    bankNickname = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<LinkedAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
