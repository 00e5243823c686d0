/*
 * Declares a lookup that picks at most one account id from a list, or null.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

interface FindActiveEarlyPayAccountIdUseCase {
    fun findActiveEarlyPayAccountId(accounts: List<FinancialAccountUiModel>): String?
}
