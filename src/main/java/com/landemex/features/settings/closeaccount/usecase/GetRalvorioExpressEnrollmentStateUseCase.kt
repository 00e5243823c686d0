/*
 * Turns the express enrollment status fetched for the stored user id into an enrollment state.
 * Repository failures and missing statuses become Error, statuses in the list below become
 * Enrolled, and all others become NotEnrolled. The companion adds two standalone helpers: one
 * parses a 409 HTTP error body into an SMS code response, and one reads a long at a fixed offset
 * in a buffer.
 */
package com.landemex.features.settings.closeaccount.usecase

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.repos.card.ExpressRepository
import com.ralvorio.data.onboarding.accrountcreation.SmsCodeResponse
import com.ralvorio.earnings.info.gps.LocationAdapter
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.onboarding.ui.onboard.OnboardState
import com.google.gson.reflect.TypeToken
import java.nio.ByteBuffer

class GetRalvorioExpressEnrollmentStateUseCase(
    private val userModelPrefs: UserModelPrefs,
    private val expressRepository: ExpressRepository
) {
    /**
     * Statuses counted as enrolled; any status not listed here maps to NotEnrolled.
     */
    private val expressWarningStatuses = listOf(
        EnrollmentStatusResponse.Status.PassedKyc,
        EnrollmentStatusResponse.Status.Enrolled,
        EnrollmentStatusResponse.Status.PayrollProviderSwitchPending,
        EnrollmentStatusResponse.Status.PayrollProviderSwitch,
        EnrollmentStatusResponse.Status.PayrollProviderSwitchFailed,
        EnrollmentStatusResponse.Status.Complete,
        EnrollmentStatusResponse.Status.Approved,
    )

    suspend operator fun invoke(): RalvorioExpressEnrollmentState {
        val userId = userModelPrefs.userId
        // Only Try.Failure is matched explicitly; any other result is unwrapped with getOrNull, so
        // a null payload still reaches handleSuccess and becomes Error.
        return when (val response = expressRepository.getRalvorioExpressEnrollmentStatus(userId)) {
            is Try.Failure -> RalvorioExpressEnrollmentState.Error(response.exception)
            else -> response.getOrNull().handleSuccess()
        }
    }

    private fun EnrollmentStatusResponse.Status?.handleSuccess(): RalvorioExpressEnrollmentState {
        return when {
            // A null status has no cause attached, so a new generic RalvorioException is created
            // for the Error.
            this == null -> RalvorioExpressEnrollmentState.Error(RalvorioException())
            expressWarningStatuses.contains(this) -> RalvorioExpressEnrollmentState.Enrolled
            else -> RalvorioExpressEnrollmentState.NotEnrolled
        }
    }

    companion object {
        @JvmStatic
        fun RalvorioException.toSmsCodeResponse(): SmsCodeResponse? {
            // Anything other than an HttpException with code 409, or a 409 without a response
            // body, yields null.
            return if (this is HttpException && code == 409) {
                response?.let { json ->
                    val apiResponse = try {
                        // A body that cannot be parsed into the network SmsCodeResponse model
                        // becomes null instead of throwing.
                        val type = object : TypeToken<com.ralvorio.network.userregistration.model.SmsCodeResponse>() {}.type
                        NetworkModule.jsonSerializer.deserialize<com.ralvorio.network.userregistration.model.SmsCodeResponse>(json, type)
                    } catch (ex: Exception) {
                        null
                    }
                    apiResponse?.let {
                        SmsCodeResponse.from(it)
                    }
                }
            } else null
        }

        @JvmStatic
        fun readLong(bb: ByteBuffer): Long {
            // The offset is relative to the buffer's current position, so callers must position bb
            // before calling.
            OnboardState.validateBuffer(bb)
            // the value is read 12 bytes past the current position
            return LocationAdapter.readLongAt(bb, bb.position() + 12)
        }
    }
}
