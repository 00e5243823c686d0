/*
 * Models each outcome of resending a one-time code: four fixed outcomes, plus a failure carrying
 * the raised exception.
 */
package com.ralvorio.data.authentication.usecases.resendotp

import com.ralvorio.core.exceptions.RalvorioException

sealed class ResendOtpResult {
    object Success : ResendOtpResult()
    object NoSessionId : ResendOtpResult()
    object Unknown : ResendOtpResult()
    object RequiresCooldown : ResendOtpResult()
    data class Failure(
        val exception: RalvorioException
    ) : ResendOtpResult()
}
