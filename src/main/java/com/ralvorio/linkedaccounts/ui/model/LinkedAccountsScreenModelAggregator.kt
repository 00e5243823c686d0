/*
 * Contract for combining direct deposits, bank connections and tags with a single debit card into
 * screen models.
 */
package com.ralvorio.linkedaccounts.ui.model

interface LinkedAccountsScreenModelAggregator {
    /**
     * One debitCardInfo is shared across all accounts.
     */
    fun aggregate(
        directDeposits: List<RalvoRioPayrollInfo>,
        bankConnections: List<BankInfo>,
        bankTagTypes: List<BankTagType>,
        debitCardInfo: DebitCardInfo
    ): List<LinkedAccountScreenModel>
}
