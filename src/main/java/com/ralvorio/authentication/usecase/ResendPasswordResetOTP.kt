/*
 * Models a reset OTP resend outcome as a confirmation id, or a mapped error code with its cause.
 */
package com.ralvorio.authentication.usecase

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Result of resending a password reset OTP
 * */
sealed interface ResendPasswordResetOTP {
    data class Success(val confirmationId: String) : ResendPasswordResetOTP
    data class Error(val code: ResendPasswordResetOTPErrorCode, val cause: RalvorioException) :
        ResendPasswordResetOTP
}
