package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result

interface RegisterNewBankFlowsUseCase {
    /**
     * Registers new bank flows and answers with the resulting dashboard rows.
     */
    suspend fun registerNewBankFlows(stringProvider: UPRStringProvider): Result<List<AccountRouteUiModel>>
}
