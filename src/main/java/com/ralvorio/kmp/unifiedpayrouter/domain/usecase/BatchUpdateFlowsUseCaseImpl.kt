/*
 * Saves a batch of allocation save requests by passing the list straight to the repository's
 * saveRoutes and returning its result unchanged.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class BatchUpdateFlowsUseCaseImpl(private val repo: UnifiedPayRouterRepo) :
  BatchUpdateFlowsUseCase {
  override suspend fun updateFlows(payroutes: List<AllocationSaveRequest>): Result<Unit> {
    return repo.saveRoutes(payroutes)
  }
}
