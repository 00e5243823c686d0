/*
 * Declares a suspending call that resends a one-time code and returns its outcome.
 */
package com.ralvorio.data.authentication.usecases.resendotp

interface ResendOtpUseCase {

    suspend operator fun invoke(): ResendOtpResult
}
