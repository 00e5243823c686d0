package com.ralvorio.settings.profile.v2.personalPhone

/**
 * Every call reports its outcome as Either: Unit on success, Failure otherwise.
 */
interface PersonalPhoneVerificationRepository {
    suspend fun updatePhone(
        phone: String,
        isPrimary: Boolean
    ): Either<Failure, Unit>

    suspend fun requestCode(
        phone: String
    ): Either<Failure, Unit>

    suspend fun resendCode(
        phone: String,
        isPrimary: Boolean,
    ): Either<Failure, Unit>

    suspend fun verifyCode(
        phone: String,
        code: String,
        isPrimary: Boolean,
        hasOptInSmsAds: Boolean,
    ): Either<Failure, Unit>

}
