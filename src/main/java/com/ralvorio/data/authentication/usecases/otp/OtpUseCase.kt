/*
 * Contract for verifying an OTP, suspending until it yields an OtpResult.
 */
package com.ralvorio.data.authentication.usecases.otp

interface OtpUseCase {
    suspend operator fun invoke(params: OtpParams): OtpResult
}
