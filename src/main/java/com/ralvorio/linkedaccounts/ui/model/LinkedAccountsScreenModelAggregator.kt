package com.ralvorio.linkedaccounts.ui.model

interface LinkedAccountsScreenModelAggregator {
    /**
     * The input lists are List<Any>, so element types are not checked at compile time. One
     * debitCardInfo is shared across all accounts.
     */
    fun aggregate(
        linkedAccounts: List<Any>,
        manualAccounts: List<Any>,
        paperChecks: List<Any>,
        debitCardInfo: DebitCardInfo
    ): List<LinkedAccountScreenModel>
}
