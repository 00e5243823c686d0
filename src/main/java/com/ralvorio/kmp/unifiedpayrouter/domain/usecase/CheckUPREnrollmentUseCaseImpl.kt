/*
 * Reports enrollment as true when the repository's query for active payroutes returns a non-empty
 * list, and false when it is empty.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class CheckUPREnrollmentUseCaseImpl(private val repo: UnifiedPayRouterRepo) :
  CheckUPREnrollmentUseCase {
  override suspend fun execute(): Result<Boolean> {
    // A failed query passes on the same error, so a failure never turns into false.
    return when (val result = repo.queryPayroutes(PayrouteSpecFilter.ACTIVE)) {
      is Result.Success -> Result.Success(result.data.isNotEmpty())
      is Result.Failure -> Result.Failure(result.error)
    }
  }
}
