/*
 * Lists the activation success screen states: Loading, plus four cases built from whether there is
 * a balance and whether an auto transfer is set. Every field is a String, so the values reach the
 * screen already formatted.
 */
package com.ralvorio.card.screens.activation.splitfunnel

sealed class RalvoRioCardActivationSuccessViewState {
    data object Loading : RalvoRioCardActivationSuccessViewState()

    data class HasBalanceWithAutoTransfer(
        val availableBalance: String,
        val bankDetails: String,
        val autoTransferAmount: String,
    ) : RalvoRioCardActivationSuccessViewState()

    data class HasBalanceWithoutAutoTransfer(
        val availableBalance: String,
        val bankDetails: String,
    ) : RalvoRioCardActivationSuccessViewState()

    data class NoBalanceWithAutoTransfer(
        val availableBalance: String,
        val bankDetails: String,
        val autoTransferAmount: String,
    ) : RalvoRioCardActivationSuccessViewState()

    /**
     * Unlike NoBalanceWithAutoTransfer, which still carries the balance and bank details, this
     * case carries no data.
     */
    data object NoBalanceWithoutAutoTransfer : RalvoRioCardActivationSuccessViewState()
}
