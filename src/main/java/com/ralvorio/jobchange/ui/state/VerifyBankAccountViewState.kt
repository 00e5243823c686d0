/*
 * States for the bank account verification screen, each carrying a BankAccountInfo; besides
 * loading and error, several subclasses name distinct connection outcomes so the screen can react
 * to each separately.
 */
package com.ralvorio.jobchange.ui.state

import com.ralvorio.jobchange.ui.model.BankAccountInfo

sealed class VerifyBankAccountViewState(open val screenModel: BankAccountInfo) {
    /**
     * Singleton first state, built on a default BankAccountInfo before any data arrives.
     */
    data object InitialLoadingScreen : VerifyBankAccountViewState(BankAccountInfo())
    /**
     * loadingMessage is blank unless the caller supplies text.
     */
    data class Loading(override val screenModel: BankAccountInfo, val loadingMessage: String = "") :
        VerifyBankAccountViewState(screenModel)
    data class Error(override val screenModel: BankAccountInfo) : VerifyBankAccountViewState(screenModel)

    /**
     * The connection states share the same payload, so only the subclass tells them apart.
     */
    data class ValidBankConnection(override val screenModel: BankAccountInfo) : VerifyBankAccountViewState(screenModel)

    data class BrokenBankConnection(override val screenModel: BankAccountInfo) : VerifyBankAccountViewState(screenModel)

    data class UpdatedBankConnection(override val screenModel: BankAccountInfo) : VerifyBankAccountViewState(screenModel)

    data class ReconnectedBrokenBankConnection(override val screenModel: BankAccountInfo) :
        VerifyBankAccountViewState(screenModel)

    data class AutoConfirmBank(override val screenModel: BankAccountInfo) : VerifyBankAccountViewState(screenModel)
}
