/*
 * Reads the user's employer from UserEmployerRepository and wraps its name in a
 * JobChangeLandingModel, treating a missing or empty name as a failure.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.jobchange.ui.model.JobChangeLandingModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker

class FetchJobChangeLandingModelUseCase(
    private val tracker: JobChangeEventTracker,
    private val employerRepository: UserEmployerRepository
) {

    suspend fun fetchJobChangeLandingModel(): Result<JobChangeLandingModel> {
        return try {
            val employerNameResult = employerRepository.getUserEmployer()
            // A non-Success result, a value that isn't an EmployerModel, or a null name all end up
            // as an empty string.
            val employer = (employerNameResult as? Try.Success<*>)?.value as? EmployerModel
            val employerName = employer?.employerName ?: ""

            // An empty name fails with no cause attached, while an exception from the repository
            // call is attached as the cause in the catch.
            if (employerName.isNotEmpty()) {
                Result.Success(JobChangeLandingModel(employerName))
            } else {
                Result.Failure(RalvorioException("Error fetching employer."))
            }
        } catch (ex: Exception) {
            Result.Failure(RalvorioException("Error fetching employer.", ex))
        }
    }
}
