/*
 * Outcomes of an OTP check: a token with its local expiry time, a rejected code, or a failure
 * carrying the exception.
 */
package com.ralvorio.data.authentication.usecases.otp

import com.ralvorio.core.exceptions.RalvorioException
import java.time.LocalDateTime

sealed class OtpResult {
    data class Success(
        val accessToken: String,
        val expiresAt: LocalDateTime
    ) : OtpResult()

    object Invalid : OtpResult()

    data class Failure(
        val exception: RalvorioException
    ) : OtpResult()
}
