/*
 * Contract for saving a list of allocation save requests in one suspending call that returns
 * success or failure.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest

interface BatchUpdateFlowsUseCase {
  suspend fun updateFlows(payroutes: List<AllocationSaveRequest>): Result<Unit>
}
