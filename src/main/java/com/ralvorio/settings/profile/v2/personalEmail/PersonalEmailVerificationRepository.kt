package com.ralvorio.settings.profile.v2.personalEmail

/**
 * Each call returns a RequestError on failure and carries no data on success, since only the
 * outcome matters.
 */
interface PersonalEmailVerificationRepository {
    suspend fun sendVerificationCode(
        email: String,
        isPrimary: Boolean
    ): Either<RequestError, Unit>

    suspend fun verifyEmailCode(
        email: String,
        code: String,
        isPrimary: Boolean,
        isNewEmail: Boolean
    ): Either<RequestError, Unit>

    suspend fun resendVerificationCode(
        email: String,
        isPrimary: Boolean
    ): Either<RequestError, Unit>
}
