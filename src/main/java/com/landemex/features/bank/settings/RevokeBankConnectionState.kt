/*
 * Decides whether the option to revoke a bank connection is enabled, and carries the data it
 * shows, with Parcel support. getState passes its arguments to buildState. buildState returns a
 * disabled state with no data unless the account's last four, the bank name, the account name and
 * the connection id are all non-blank and the bank id is in
 * BankConnectionRevokeDataModel.supportedBanks. The Creator reads the enabled flag, then a 0/1
 * presence marker, then the BankConnectionData body, in the same order writeToParcel writes them.
 */
package com.landemex.features.bank.settings

import android.os.Parcel
import android.os.Parcelable
import com.landemex.features.bank.connectionRevoke.BankConnectionData
import com.landemex.features.bank.connectionRevoke.BankConnectionRevokeDataModel
import com.ralvorio.data.bankconnection.extension.maskAllButLastFour
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import java.util.Locale

data class RevokeBankConnectionState(
    val enabled: Boolean,
    val data : BankConnectionData? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RevokeBankConnectionState> = Creator()

        fun getState(
            bank: Bank,
            bankAccount: BankAccount?,
            bankConnection: BankConnection?
        ): RevokeBankConnectionState {
            return RevokeBankConnectionState.buildState(bank, bankAccount, bankConnection)
        }


        private fun buildState(

            b: Bank,
            ba: BankAccount?,
            bc: BankConnection?

        ): RevokeBankConnectionState {
            val displayedAccountName = ba?.name
            val displayAccountNumberLastFour = ba?.displayAccountNumberLastFour
            val encId =  bc?.id

            var displayedBankName = b.name

            // Any single failing check disables the option. For example, a null bankAccount makes
            // both the last four and the account name null, so the state comes back disabled with
            // null data.
            if (
                displayAccountNumberLastFour.isNullOrBlank() ||
                displayedBankName.isBlank() ||
                displayedAccountName.isNullOrBlank() ||
                encId.isNullOrBlank() ||
                !BankConnectionRevokeDataModel.supportedBanks.contains(b.id)
            ) {
                return RevokeBankConnectionState(
                    enabled = false,
                    data = null
                )
            }


            // Drops a trailing " bank" word, space included
            if (displayedBankName.lowercase(Locale.getDefault()).endsWith(" bank")) {
                // The check lowercases with the default locale, but the cut keeps the original
                // casing. For example, "First National BANK" (19 chars) becomes "First National"
                // (14 chars).
                displayedBankName = displayedBankName.substring(0, displayedBankName.length - 5)
            }

            // Past the guard above, the isNullOrBlank checks let these nullable values be used as
            // non-null here and in the data built below.
            val displayAccountNumberLastFive = displayAccountNumberLastFour.maskAllButLastFour()

            return RevokeBankConnectionState(
                enabled = true,
                data = BankConnectionData(
                    accNo = displayAccountNumberLastFive,
                    bankAccName = displayedAccountName,
                    bankName = displayedBankName,
                    bankConnId = encId
                )
            )
        }

    }

    class Creator : Parcelable.Creator<RevokeBankConnectionState> {

        override fun createFromParcel(parcel: Parcel): RevokeBankConnectionState {
            return RevokeBankConnectionState(
                parcel.readInt() != 0,
                parcel.readInt().let {
                    // A 0 marker means writeToParcel wrote no data, so nothing more is read for
                    // this field.
                    if (it == 0) {
                        null
                    } else {
                        BankConnectionData.CREATOR.createFromParcel(parcel)
                    }
                } 
            )
        }

        override fun newArray(size: Int): Array<RevokeBankConnectionState?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        // A 1 marker comes before the data body so that the Creator knows whether to read one.
        // This order must match createFromParcel.
        data.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
