package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class RegisterNewBankFlowsUseCaseImpl internal constructor(
    private val repo: UnifiedPayRouterRepo,
    private val getUPRDashboardUseCase: GetUPRDashboardUseCase
) : RegisterNewBankFlowsUseCase {
    override suspend fun registerNewBankFlows(stringProvider: UPRStringProvider): Result<UPRDashboardDataResult> {
        val syncResult = repo.syncRoutes()
        // A failed sync stops here so the dashboard is never read; the error is rewrapped for the
        // dashboard-typed Result.
        if (syncResult is Result.Failure) return Result.Failure(syncResult.error)
        return getUPRDashboardUseCase.getUPRDashboard(stringProvider)
    }
}
