/*
 * Builds the past-employer settings state in up to three stages: a config flag, then a check for
 * terminated employers, then a repository fetch whose entries become display items. A disabled
 * stage returns a default state without running the later stages. A Failure from the check or the
 * fetch is passed up with its error unchanged. Anything thrown while mapping the fetched entries
 * is caught and returned as a Failure instead of escaping the coroutine.
 */
package com.ralvorio.settings.employer.v2.usecase

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeStatus
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.usecases.HasTerminatedRalvoRioPayrollEmployersUseCase
import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState

class GetPastRalvoRioPayrollEmployerStateUsecase(
    private val hasTerminatedRalvoRioPayrollEmployersUseCase: HasTerminatedRalvoRioPayrollEmployersUseCase,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
) {

    /**
     * When the secondary flag is off, neither the check nor the repository is called; otherwise
     * the check's Boolean decides whether getState fetches.
     */
    suspend operator fun invoke(): Result<PastRalvoRioPayrollEmployerState> =
        if (ralvoRioPayrollConfig.isSecondaryEnabled) {
            when (val result = hasTerminatedRalvoRioPayrollEmployersUseCase()) {
                is Result.Failure -> result
                is Result.Success -> getState(result.data)
            }
        } else {
            Result.Success(PastRalvoRioPayrollEmployerState())
        }

    /**
     * Public and callable on its own; passing false returns the default state without touching the
     * repository.
     */
    suspend fun getState(enabled: Boolean): Result<PastRalvoRioPayrollEmployerState> = if (enabled) {
        // The Failure is rebuilt around the same error because the success type here differs from
        // the fetched one.
        when (val result = ralvoRioPayrollRepository.fetchTerminatedEmployers()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // The try covers only the filtering and mapping, so a throw from either becomes a
                // Try.Failure.
                val attempt: Try<PastRalvoRioPayrollEmployerState> = try {
                    // Entries with any other employee status are dropped before mapping.
                    val pastEmployers = result.data.context
                        .filter { it.employeeStatus == RalvoRioPayrollEmployeeStatus.Terminated }
                        .map {
                            // `with` brings the reference's ids into scope while `it` still names
                            // the list entry; for example sbId 7, employerId 12 and employeeId 345
                            // give workId "7-12-345".
                            with(it.employeeResourceReference) {
                                PastRalvoRioPayrollEmployerState.PastEmployer(
                                    name = it.employerDisplayName,
                                    workId = "$sbId-$employerId-$employeeId",
                                )
                            }
                        }
                    // isEnabled follows the filtered list, so a fetch holding only non-terminated
                    // entries yields a disabled state with no employers.
                    Try.Success(
                        PastRalvoRioPayrollEmployerState(
                            isEnabled = pastEmployers.isNotEmpty(),
                            employers = pastEmployers,
                        )
                    )
                } catch (e: Throwable) {
                    // Errors that are not already RalvorioExceptions get wrapped in one
                    if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                }
                attempt.toResult()
            }
        }
    } else {
        Result.Success(PastRalvoRioPayrollEmployerState())
    }
}
