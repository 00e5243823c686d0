/*
 * Decides whether the current user counts as enrolled in Ralvorio Express by fetching the
 * enrollment status for the user id held in prefs and mapping it to a three-way state. A failed
 * fetch or a missing status becomes Error, a status in the listed set becomes Enrolled, and any
 * other status becomes NotEnrolled.
 */
package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.repos.card.ExpressRepository
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import javax.inject.Inject

class GetRalvorioExpressEnrollmentStateUseCase @Inject constructor(
    private val userModelPrefs: UserModelPrefs,
    private val expressRepository: ExpressRepository
) {

    suspend operator fun invoke(): RalvorioExpressEnrollmentState {
        val userId = userModelPrefs.userId
        val result = expressRepository.getRalvorioExpressEnrollmentStatus(userId)
        // The failure's own exception is passed on, so callers see why the fetch failed.
        if (result is Try.Failure) {
            return RalvorioExpressEnrollmentState.Error(result.exception)
        }
        val enrollmentStatus = result.getOrNull()
        return when {
            enrollmentStatus == null -> RalvorioExpressEnrollmentState.Error(
                RalvorioException()
            )

            // Any status not in this list falls to NotEnrolled, so Error only ever means a failed
            // or empty lookup.
            enrollmentStatus in expressWarningStatuses -> RalvorioExpressEnrollmentState.Enrolled

            else -> RalvorioExpressEnrollmentState.NotEnrolled
        }
    }

    // Statuses for which the user counts as enrolled in Ralvorio Express
    private val expressWarningStatuses = listOf(
        EnrollmentStatusResponse.Status.PassedKyc,
        EnrollmentStatusResponse.Status.Enrolled,
        EnrollmentStatusResponse.Status.PayrollProviderSwitchPending,
        EnrollmentStatusResponse.Status.PayrollProviderSwitch,
        EnrollmentStatusResponse.Status.PayrollProviderSwitchFailed,
        EnrollmentStatusResponse.Status.Complete,
        EnrollmentStatusResponse.Status.Approved
    )
}
