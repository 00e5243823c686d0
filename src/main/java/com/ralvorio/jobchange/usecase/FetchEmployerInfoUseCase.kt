/*
 * Runs two repository calls at once and merges them into an EmployerInfo holding a work location
 * address and a work email. The result of getEmployerList is read as a WorkEmailInfoModel, and the
 * result of setEmployerVisible(true) as an InstantEarningsModel.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.jobchange.ui.model.EmployerInfo
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchEmployerInfoUseCase(
    private val tracker: JobChangeEventTracker,
    private val employerRepository: UserEmployerRepository
) {

    suspend fun fetchEmployerInfo(): Result<EmployerInfo> = coroutineScope {
        val workEmail = async { employerRepository.getEmployerList() }
        val earnings = async { employerRepository.setEmployerVisible(true) }
        try {
            // awaitAll returns results in argument order, so index 0 is the getEmployerList result
            // and index 1 is the setEmployerVisible result.
            val results = awaitAll(workEmail, earnings)
            val workEmailInfoModelResult = results[0]
            val instantModelResult = results[1]

            // A non-Success result or a value of another type gives null, which becomes an empty
            // string rather than a failure.
            val workEmailModel = (workEmailInfoModelResult as? Try.Success<*>)?.value as? WorkEmailInfoModel

            val instantModel = (instantModelResult as? Try.Success<*>)?.value as? InstantEarningsModel

            // Only the first work location's formatted address is used, and no locations yields an
            // empty address.
            val employerInfo = EmployerInfo(
                instantModel?.workLocations?.firstOrNull()?.formattedAddress.orEmpty(),
                workEmailModel?.workEmail.orEmpty()
            )

            Result.Success(employerInfo)
        } catch (ex: Exception) {
            Result.Failure(RalvorioException("Error fetching employer.", ex))
        }
    }
}
