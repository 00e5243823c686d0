/*
 * Declares the use case that picks a FetchStrategy, returning null when orchestration is off.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException

interface GetFetchStrategyUseCase {
    suspend operator fun invoke(useBankOrchestration: Boolean): Result<FetchStrategy?>
}
