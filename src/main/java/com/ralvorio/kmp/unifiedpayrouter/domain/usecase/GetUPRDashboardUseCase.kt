package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult

interface GetUPRDashboardUseCase {
    /**
     * Builds the dashboard as an UPRDashboardDataResult, wrapped in a Result.
     */
    suspend fun getUPRDashboard(stringProvider: UPRStringProvider): Result<UPRDashboardDataResult>
}
