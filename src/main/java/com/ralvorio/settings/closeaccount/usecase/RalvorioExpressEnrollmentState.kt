/*
 * The result of the enrollment check: Enrolled, NotEnrolled, or Error carrying the exception
 * behind a failed or empty lookup.
 */
package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.RalvorioException

sealed interface RalvorioExpressEnrollmentState {
    object NotEnrolled : RalvorioExpressEnrollmentState

    data class Error(val exception: RalvorioException) : RalvorioExpressEnrollmentState

    object Enrolled : RalvorioExpressEnrollmentState
}
