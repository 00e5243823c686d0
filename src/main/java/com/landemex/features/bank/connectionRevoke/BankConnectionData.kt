/*
 * Carries one bank connection's account number, account name, bank name and connection id as four
 * strings. It can be placed in a Bundle or Intent through a hand-written Parcelable
 * implementation.
 */
package com.landemex.features.bank.connectionRevoke

import android.os.Parcel
import android.os.Parcelable

data class BankConnectionData(
    val accNo: String,
    val bankAccName: String,
    val bankName: String,
    val bankConnId: String
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, or the fields come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accNo)
        parcel.writeString(bankAccName)
        parcel.writeString(bankName)
        parcel.writeString(bankConnId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through a static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<BankConnectionData> {
        /**
         * Each readString()!! throws NullPointerException if the parcel holds fewer than four
         * strings or a null at that position.
         */
        override fun createFromParcel(parcel: Parcel): BankConnectionData {
            return BankConnectionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BankConnectionData?> {
            return arrayOfNulls(size)
        }
    }
}
