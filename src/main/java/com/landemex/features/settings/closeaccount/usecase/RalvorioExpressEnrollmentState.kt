/*
 * Result of the enrollment lookup: two stateless outcomes, plus an Error that carries the
 * RalvorioException behind it.
 */
package com.landemex.features.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.RalvorioException

sealed interface RalvorioExpressEnrollmentState {
    object Enrolled : RalvorioExpressEnrollmentState
    object NotEnrolled : RalvorioExpressEnrollmentState
    data class Error(val exception: RalvorioException) : RalvorioExpressEnrollmentState
}
