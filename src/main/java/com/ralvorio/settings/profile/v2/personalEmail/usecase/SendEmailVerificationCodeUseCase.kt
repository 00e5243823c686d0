package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.Result
import com.ralvorio.network.userexternal.model.SendVerificationResponse

/**
 * Success carries the confirmation id of the code sent.
 */
interface SendEmailVerificationCodeUseCase {
    suspend fun execute(email: String, isPrimary: Boolean): Result<SendVerificationResponse>
}
