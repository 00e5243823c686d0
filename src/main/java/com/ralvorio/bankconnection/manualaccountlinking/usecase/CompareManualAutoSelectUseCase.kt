/*
 * Declares a suspend comparison of one linked account against the active connections that yields a
 * manual-account-linking result.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

internal interface CompareManualAutoSelectUseCase {
    suspend fun compare(
        linkedAccount: CompareBankConnectionUseCase.BankConnection.Linked,
        activeConnections: List<BankOrchestrationBankConnectionModel>,
    ): ManualAccountLinkingResult
}
