/*
 * Reports whether the user counts as an active payroll employee, gated by the eidl check: when
 * that check fails, its Failure is returned, and when it reports false the answer is false without
 * reading employers. Otherwise the employer context decides. `execute` gives a single answer from
 * `fetchTerminatedEmployers`, while `asFlow` follows `observeEmployers` and forwards its loading
 * states.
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class IsActiveRalvoRioPayrollUseCaseImpl(
    private val eidlPresentUseCase: IsRalvoRioPayrollEidlPresentUseCase,
    private val repository: RalvoRioPayrollRepository,
) : IsActiveRalvoRioPayrollUseCase {

    /**
     * The repository is only called after the eidl check succeeds with true.
     */
    override suspend fun execute(): Result<Boolean> {
        return when (val eidlResult = eidlPresentUseCase.checkEidlPresent()) {
            is Result.Failure -> eidlResult
            is Result.Success -> {
                if (!eidlResult.data) {
                    return Result.Success(false)
                }
                hasActiveRalvoRioPayrollEmployer()
            }
        }
    }

    /**
     * The eidl check runs once per collection; `flatMapLatest` then switches to the employer
     * stream only when it returned true.
     */
    override fun asFlow(): Flow<Loadable<Boolean>> = flow {
        emit(eidlPresentUseCase.checkEidlPresent())
    }.flatMapLatest { eidlResult ->
        when (eidlResult) {
            is Result.Failure -> flowOf(eidlResult)
            is Result.Success -> {
                if (!eidlResult.data) {
                    flowOf(Result.Success(false))
                } else {
                    // Initial and Loading are re-created, and a failure keeps its error, so only a
                    // Success is turned into the Boolean.
                    repository.observeEmployers().map { loadable ->
                        when (loadable) {
                            is Loadable.Initial -> Loadable.Initial()
                            is Loadable.Loading -> Loadable.Loading()
                            is Result.Failure -> Result.Failure(loadable.error)
                            is Result.Success -> {
                                Try { containsActiveStatus(loadable.data) }.toResult()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The one-shot path reads `fetchTerminatedEmployers`, not the observed employer stream.
     */
    private suspend fun hasActiveRalvoRioPayrollEmployer(): Result<Boolean> {
        return when (val employersResult = repository.fetchTerminatedEmployers()) {
            is Result.Failure -> Result.Failure(employersResult.error)
            is Result.Success -> Try { containsActiveStatus(employersResult.data) }.toResult()
        }
    }

    /**
     * An empty context yields false; LeaveOfAbsence counts the same as Active.
     */
    private fun containsActiveStatus(uiInitModel: RalvoRioPayrollUiInitModel): Boolean {
        return uiInitModel.context.any {
            it.employeeStatus == RalvoRioPayrollEmployeeStatus.Active ||
                    it.employeeStatus == RalvoRioPayrollEmployeeStatus.LeaveOfAbsence
        }
    }
}
