/*
 * Models the linked-accounts screen as a sealed set of states, each carrying the screen models to
 * render. This lets the account list stay visible while loading, on error, or around a debit-card
 * load.
 */
package com.ralvorio.linkedaccounts.ui.state

import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/**
 * screenModels is open so each data subclass can redeclare it as a constructor property. That way
 * it takes part in the subclass's equals and copy.
 */
sealed class LinkedAccountsViewState(open val screenModels: List<LinkedAccountScreenModel>) {
    data class Loading(override val screenModels: List<LinkedAccountScreenModel>) :
        LinkedAccountsViewState(screenModels)

    data class LoadingDebitCard(override val screenModels: List<LinkedAccountScreenModel>) :
        LinkedAccountsViewState(screenModels)

    data class LoadingDebitCardFinished(override val screenModels: List<LinkedAccountScreenModel>) :
        LinkedAccountsViewState(screenModels)

    data class Error(override val screenModels: List<LinkedAccountScreenModel>) :
        LinkedAccountsViewState(screenModels)

    /**
     * Empty is the only state with a default, so Empty() needs no arguments.
     */
    data class Empty(override val screenModels: List<LinkedAccountScreenModel> = emptyList()) :
        LinkedAccountsViewState(screenModels)

    data class Default(override val screenModels: List<LinkedAccountScreenModel>) :
        LinkedAccountsViewState(screenModels)
}
