/*
 * Decides whether the user is offboarded from payroll. A failed eidl check is passed back
 * unchanged, and a false one gives false. A true one leads to fetching terminated employers from
 * the repository. The answer is then true only when that list is non-empty and every entry has
 * Terminated status. A fetch failure passes its error through, and a throw while evaluating the
 * list becomes a Failure through Try.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeStatus
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository

class IsOffboardedRalvoRioPayrollUseCaseImpl(
    private val isRalvoRioPayrollEidlPresentUseCase: IsRalvoRioPayrollEidlPresentUseCase,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository
) : IsOffboardedRalvoRioPayrollUseCase {
    override suspend fun execute(): Result<Boolean> {
        val result = isRalvoRioPayrollEidlPresentUseCase.invoke()
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                val isEidlPresent = result.data
                // Without eidl the repository is never called.
                if (!isEidlPresent) Result.Success(false) else hasNoActiveEmployers()
            }
        }
    }

    // True only when there is at least one employer and every one of them is terminated.
    private suspend fun hasNoActiveEmployers(): Result<Boolean> {
        return when (val result = ralvoRioPayrollRepository.fetchTerminatedEmployers()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val tryResult: Try<Boolean> = try {
                    val employersApi = result.data
                    Try.Success(
                        employersApi.context.isNotEmpty() && employersApi.context.all {
                            it.employeeStatus == RalvoRioPayrollEmployeeStatus.Terminated
                        }
                    )
                } catch (e: Throwable) {
                    // An RalvorioException is kept as it is, and any other throwable becomes its
                    // cause, so Try.Failure holds an RalvorioException either way.
                    if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                }
                // toResult turns the Try into the Result that execute returns to its caller.
                tryResult.toResult()
            }
        }
    }
}
