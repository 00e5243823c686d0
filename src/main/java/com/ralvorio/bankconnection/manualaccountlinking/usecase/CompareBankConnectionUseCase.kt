/*
 * Defines the comparison contract together with the BankConnection hierarchy, which lists the ways
 * an account can be set up: default, linked, manual, new manual-or-linked, paper check or manual
 * auto-select. Only Linked is Parcelable, and its parceling is hand-written, so writeToParcel and
 * CREATOR must agree on field order.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import android.os.Parcel
import android.os.Parcelable


/**
 * Compares the current connection with a new linked one, given the connections saved before linking.
 */
internal interface CompareBankConnectionUseCase {
    suspend fun compare(
        currentConnection: BankConnection,
        newConnection: BankConnection.Linked,
        eligibleAccounts: List<BankConnection.Linked>,
    ): ManualAccountLinkingResult

    sealed class BankConnection {
        object Default : BankConnection()

        data class Linked(
            val connectionId: String,
            val providerBankAccountId: String,
        ) : BankConnection(), Parcelable {
            /**
             * Returns 0 because Linked holds only strings and no file descriptors.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes connectionId before providerBankAccountId; createFromParcel reads them in
             * that same order, so reordering either side would swap the two ids.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(connectionId)
                dest.writeString(providerBankAccountId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Linked> = object : Parcelable.Creator<Linked> {
                    // The !! throws if a string reads back as null; writeToParcel only writes the
                    // non-null constructor fields.
                    override fun createFromParcel(parcel: Parcel): Linked {
                        return Linked(
                            connectionId = parcel.readString()!!,
                            providerBankAccountId = parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<Linked?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Manual(
            val accountNumber: String,
            val routingNumber: String,
            val sbId: String,
            val employerId: String,
            val employeeId: String,
        ) : BankConnection()

        object NewManualOrLinkedAccount : BankConnection()

        object PaperCheck : BankConnection()

        object ManualAutoSelect : BankConnection()
    }
}
