package com.ralvorio.settings.profile.v2.personalEmail

import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.model.SendVerificationResponse

/**
 * Each call returns a Try: the confirmation id of the code sent, or Unit once a code is verified.
 */
interface PersonalEmailVerificationRepository {
    suspend fun sendEmailVerificationCode(
        email: String,
        isPrimary: Boolean
    ): Try<SendVerificationResponse>

    suspend fun verifyEmail(
        confirmationId: String,
        code: String,
        isPrimary: Boolean,
        isTrusted: Boolean
    ): Try<Unit>

    suspend fun sendEmailVerificationCodeV3(
        email: String,
        isPrimary: Boolean
    ): Try<SendVerificationResponse>
}
