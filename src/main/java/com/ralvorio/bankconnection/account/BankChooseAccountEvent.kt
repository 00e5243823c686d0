/*
 * Sealed set of outcomes that BankChooseAccountViewModel posts to the choose-account screen, each
 * wrapped in a SingleEvent. They cover loading and keyboard cues, a finished selection, errors,
 * and a hand-off to edit an account.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

sealed class BankChooseAccountEvent {
    data class BankSelectionComplete(
        val connectionId: String,
        val account: BankConnectionAccount
    ) : BankChooseAccountEvent()

    object ShowLoading : BankChooseAccountEvent()

    object HideLoading : BankChooseAccountEvent()

    object IncorrectLastFour : BankChooseAccountEvent()

    object HideKeyboard : BankChooseAccountEvent()

    data class AccountSelectionError(
        val error: RalvorioException
    ) : BankChooseAccountEvent()

    /**
     * Sent only in the Registration context, when the failure converts to a retrieval error model.
     * A missing email or SMS value arrives as an empty string.
     */
    data class AccountInUse(
        val maskedEmail: String,
        val maskedPhoneNumber: String,
        val accountRecoveryToken: String?
    ) : BankChooseAccountEvent()

    data class EditBankAccount(
        val index: Int,
        val connectionId: String,
        val account: BankConnectionAccount,
        val bankName: String? = null,
        val enrollmentProduct: EnrollmentProduct? = null,
        val bankScope: BankScope?
    ) : BankChooseAccountEvent()
}
