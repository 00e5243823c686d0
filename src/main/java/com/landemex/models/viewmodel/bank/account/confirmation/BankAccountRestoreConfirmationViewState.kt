/*
 * Defines the closed set of states for a bank account restore confirmation screen: three
 * payload-free singletons and two data classes that carry the screen's header, body and two action
 * labels.
 */
package com.landemex.models.viewmodel.bank.account.confirmation

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class BankAccountRestoreConfirmationViewState {
    object ShowLoading : BankAccountRestoreConfirmationViewState()
    object ShowError : BankAccountRestoreConfirmationViewState()
    object ShowSuccess : BankAccountRestoreConfirmationViewState()

    data class ScreenInfoViewState(
        val headerText:           String,
        val bodyText:             String,
        val primaryActionText:    String,
        val secondaryActionText:  String,
    ) : BankAccountRestoreConfirmationViewState()

    /**
     * Holds the same four strings as ScreenInfoViewState plus boldTextIndex, a pair of ints held
     * alongside bodyText.
     */
    data class ScreenInfoViewStateWithBoldText(
        val headerText:           String,
        val bodyText:             String,
        val boldTextIndex:        Pair<Int, Int>,
        val primaryActionText:    String,
        val secondaryActionText:  String,
    ) : BankAccountRestoreConfirmationViewState()
}
