/*
 * Holds a bank connection's accounts with its bank name, connection id and bank id. The whole
 * model travels through a Parcel by writing and reading its fields in one fixed order.
 */
package com.ralvorio.bankconnection.account

import android.os.Parcel
import android.os.Parcelable

data class BankAccountModel(
    val bankAccountList: List<BankConnectionAccount> = emptyList(),
    val bankName: String = "",
    val bankConnectionId: String = "",
    val bankId: String = "",
) : Parcelable {

    // Parcel layout: account count, the accounts, then the three strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many accounts to read before the
        // strings.
        parcel.writeInt(bankAccountList.size)
        bankAccountList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(bankName)
        parcel.writeString(bankConnectionId)
        parcel.writeString(bankId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BankAccountModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountModel {
            val size = parcel.readInt()
            val accounts = ArrayList<BankConnectionAccount>(size)
            // Each account is read with its own creator in write order, and reordering either side
            // misaligns every later field.
            repeat(size) { accounts.add(BankConnectionAccount.CREATOR.createFromParcel(parcel)) }
            // The !! holds because the strings were written from non-null properties.
            return BankAccountModel(
                bankAccountList = accounts,
                bankName = parcel.readString()!!,
                bankConnectionId = parcel.readString()!!,
                bankId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BankAccountModel>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankAccountModel> = Creator()
    }
}
