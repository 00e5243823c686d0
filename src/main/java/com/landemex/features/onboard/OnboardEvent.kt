/*
 * Defines the one-shot outcomes that OnboardViewModel publishes for add-employer and
 * register-employer requests; each success or error carries the employer name it concerned.
 */
package com.landemex.features.onboard

import com.ralvorio.core.exceptions.RalvorioException

sealed class OnboardEvent {
    data class AddEmployerSuccess(val employerId: Int, val employerName: String, val isExisting : Boolean): OnboardEvent()
    data class AddEmployerError(val error: RalvorioException, val employerName: String): OnboardEvent()
    data class RegisterEmployerSuccess(val employerId: Int, val employerName: String, val isExisting : Boolean): OnboardEvent()
    data class RegisterEmployerError(val error: RalvorioException, val employerName: String): OnboardEvent()
}
