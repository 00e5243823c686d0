/*
 * Sealed, parcelable states for loading a bank connection's accounts, running from loading through
 * none, empty, failure or success to account-in-use, where success carries the account list and
 * bank identity and account-in-use carries masked contact details and an optional recovery token.
 */
package com.ralvorio.bankconnection.account

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class BankAccountState : Parcelable {
    @Parcelize
    object Loading : BankAccountState()

    @Parcelize
    object None : BankAccountState()

    @Parcelize
    object EmptyBankAccounts : BankAccountState()

    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>()
    data class Failure(val error: RalvorioException) : BankAccountState()

    @Parcelize
    data class Success(
        val bankAccountList: List<BankConnectionAccount>,
        val bankConnectionId: String,
        val bankName: String,
        val bankId: String
    ) : BankAccountState()

    @Parcelize
    data class AccontInUse (
        val maskedEmail: String,
        val maskedPhoneNumber: String,
        val accountRecoveryToken: String?
    ): BankAccountState()

}
