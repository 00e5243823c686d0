package com.ralvorio.settings.profile.v2.personalPhone.usecase

/**
 * Sends a code to phoneNumber; failures come back as AppError.
 */
interface SendPhoneVerificationCodeUseCase {
    suspend fun execute(phoneNumber: String, shouldUseStepUp: Boolean): Value<Any, AppError>
}
