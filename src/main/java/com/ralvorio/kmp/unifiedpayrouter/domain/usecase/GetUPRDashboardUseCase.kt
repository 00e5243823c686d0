package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result

interface GetUPRDashboardUseCase {
    /**
     * Builds the dashboard rows as AccountRouteUiModel items, wrapped in a Result.
     */
    suspend fun getUPRDashboard(stringProvider: UPRStringProvider): Result<List<AccountRouteUiModel>>
}
