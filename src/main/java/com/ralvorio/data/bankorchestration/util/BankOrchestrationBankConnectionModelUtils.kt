package com.ralvorio.data.bankorchestration.util

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy

/**
 * Returns the first linked bank account whose fetch strategy is
 * [BankOrchestrationFetchStrategy.AccountWithData], or null if there is none.
 */
internal fun List<BankOrchestrationBankConnectionModel>.findAccountWithData(): BankOrchestrationBankAccount? {
    // Connections with no linked account or a different fetch strategy are skipped; list order
    // decides which match is returned.
    return firstNotNullOfOrNull {
        it.linkedBankAccount?.takeIf {
            it.fetchStrategy == BankOrchestrationFetchStrategy.AccountWithData
        }
    }
}
