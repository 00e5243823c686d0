package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult

interface RegisterNewBankFlowsUseCase {
    /**
     * Registers new bank flows and answers with the resulting dashboard.
     */
    suspend fun registerNewBankFlows(stringProvider: UPRStringProvider): Result<UPRDashboardDataResult>
}
