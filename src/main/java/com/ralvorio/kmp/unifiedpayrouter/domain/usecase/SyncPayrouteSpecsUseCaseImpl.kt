package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class SyncPayrouteSpecsUseCaseImpl internal constructor(
    private val repo: UnifiedPayRouterRepo
) : SyncPayrouteSpecsUseCase {

    /**
     * Sync Payroute specifications from remote
     */
    suspend operator fun invoke(): Result<Unit> {
        // First check if we already have active specs
        val currentSpecs = repo.queryPayroutes(PayrouteSpecFilter.ACTIVE)

        // A failed query aborts the sync rather than counting as having no specs.
        if (currentSpecs is Result.Failure) return currentSpecs

        val specIds = (currentSpecs as Result.Success<List<String>>).data
        // Only sync if we don't have any specs
        if (specIds.isEmpty()) {
            // Once any ACTIVE spec exists, repeat calls skip syncRoutes and just return Success.
            val syncResult = repo.syncRoutes()
            if (syncResult is Result.Failure) return syncResult
        }

        return Result.Success(Unit)
    }
}
