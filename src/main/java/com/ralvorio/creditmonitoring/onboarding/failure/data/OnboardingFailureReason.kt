/*
 * Models why onboarding failed as a sealed, Parcelable hierarchy: three singleton objects plus
 * NetworkIssue, which carries a message. describe turns a reason into readable text. toException
 * encodes a reason into a RalvorioException message. fromRalvorioException in the companion parses
 * that message back into a reason.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.data

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.parcelize.Parcelize

sealed class OnboardingFailureReason : Parcelable {

    @Parcelize
    object SoftFail : OnboardingFailureReason()

    @Parcelize
    object HardFail : OnboardingFailureReason()

    @Parcelize
    object EnrollmentFailure : OnboardingFailureReason()

    @Parcelize
    data class NetworkIssue(val message: String) : OnboardingFailureReason()

    /**
     * This when has no else, so adding a subclass fails compilation until a branch is added here.
     * toException and the parser have no such check.
     */
    fun describe(): String {
        return when (this) {
            SoftFail -> "Soft fail"
            HardFail -> "Hard fail"
            EnrollmentFailure -> "Enrollment failure"
            is NetworkIssue -> "Network issue: $message"
        }
    }

    /**
     * Each singleton is encoded by its simple class name; for example, HardFail gives the message
     * "HardFail". NetworkIssue("timeout") gives "NetworkIssue: timeout".
     */
    fun toException(): RalvorioException {
        return when (this) {
            is NetworkIssue -> RalvorioException("NetworkIssue: $message")
            else -> RalvorioException(javaClass.simpleName)
        }
    }

    companion object {
        /**
         * Reads back a reason from the exception toException made: "NetworkIssue: x" gives
         * NetworkIssue(x), the object names give their objects, anything else (or no exception)
         * NetworkIssue("").
         */
        fun fromRalvorioException(exception: RalvorioException?): OnboardingFailureReason {
            val message = exception?.message
            return when {
                // The prefix test runs first, and message is smart-cast to non-null because ==
                // true fails on null. The rest of the text after the prefix is kept verbatim.
                message?.startsWith("NetworkIssue: ") == true -> NetworkIssue(message.removePrefix("NetworkIssue: "))
                message == "SoftFail" -> SoftFail
                message == "EnrollmentFailure" -> EnrollmentFailure
                message == "HardFail" -> HardFail
                else -> NetworkIssue("")
            }
        }
    }
}
