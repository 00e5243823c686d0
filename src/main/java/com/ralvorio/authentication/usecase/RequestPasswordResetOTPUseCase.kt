/*
 * Holds an AaaRepository that the resend use case calls through.
 */
package com.ralvorio.authentication.usecase

import com.ralvorio.data.authentication.repos.AaaRepository

class RequestPasswordResetOTPUseCase(
    val aaaRepository: AaaRepository,
)
