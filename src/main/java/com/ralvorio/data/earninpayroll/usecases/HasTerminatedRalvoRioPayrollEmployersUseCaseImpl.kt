/*
 * Answers whether any employer in the payroll model has status Terminated, but only after the EIDL
 * check succeeds with true; a false check gives false, and a failed check passes its failure on.
 * observe turns the repository's employer stream into this answer and keeps its loading states,
 * while invoke gets one result from a fetch of terminated employers. Both paths share the
 * companion's test over the model's context list.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeStatus
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class HasTerminatedRalvoRioPayrollEmployersUseCaseImpl(
    private val isRalvoRioPayrollEidlPresentUseCase: IsRalvoRioPayrollEidlPresentUseCase,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository
) : HasTerminatedRalvoRioPayrollEmployersUseCase {

    /**
     * The EIDL check runs once per collection, and flatMapConcat then switches to a single inner
     * flow, so a Failure or a false check ends the stream after one item.
     */
    override fun observe(): Flow<Loadable<Boolean>> {
        return flow {
            emit(isRalvoRioPayrollEidlPresentUseCase.checkEidlPresent())
        }
            .flatMapConcat { result ->
                when (result) {
                    is Result.Failure -> flowOf(result)

                    is Result.Success -> {
                        if (result.data) {
                            // Initial and Loading pass on as new instances, and a failure keeps
                            // only its error.
                            ralvoRioPayrollRepository.observeEmployers()
                                .map { loadable ->
                                    when (loadable) {
                                        is Loadable.Initial -> Loadable.Initial()
                                        is Loadable.Loading -> Loadable.Loading()
                                        is Result.Failure -> Result.Failure(loadable.error)
                                        is Result.Success -> {
                                            // Try wraps the scan so that an exception thrown there
                                            // is turned into a Result by toResult instead of
                                            // ending the flow.
                                            Try {
                                                loadable.data.hasTerminatedEmployer()
                                            }.toResult()
                                        }
                                    }
                                }
                        } else {
                            flowOf(Result.Success(false))
                        }
                    }
                }
            }
    }

    override suspend operator fun invoke(): Result<Boolean> {
        return isRalvoRioPayrollEidlPresentUseCase.checkEidlPresent()
            .flatMap { isEidlPresent ->
                if (isEidlPresent) {
                    // Uses a one-shot fetch, unlike observe, which reads the observed employer
                    // stream.
                    hasPastEmployers()
                } else {
                    Result.Success(false)
                }
            }
    }

    /**
     * Applies the same Terminated test as observe, but to the repository's fetch of terminated
     * employers.
     */
    private suspend fun hasPastEmployers(): Result<Boolean> {
        return ralvoRioPayrollRepository.fetchTerminatedEmployers()
            .mapSuccess { model -> model.hasTerminatedEmployer() }
    }

    private companion object {
        fun RalvoRioPayrollUiInitModel.hasTerminatedEmployer(): Boolean {
            // An empty context gives false, and one Terminated entry is enough for true.
            return context.any {
                it.employeeStatus == RalvoRioPayrollEmployeeStatus.Terminated
            }
        }
    }
}
