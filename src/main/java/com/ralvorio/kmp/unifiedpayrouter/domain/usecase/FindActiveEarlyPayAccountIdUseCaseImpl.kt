/*
 * Returns the id of the first account whose early-pay status is ACTIVE.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class FindActiveEarlyPayAccountIdUseCaseImpl : FindActiveEarlyPayAccountIdUseCase {

    /**
     * Only the first match in list order counts; an empty list or no ACTIVE account yields null.
     */
    override fun findActiveEarlyPayAccountId(accounts: List<FinancialAccountUiModel>): String? =
        accounts.find { it.earlyPayStatus == EarlyPayStatus.ACTIVE }?.accountId
}
