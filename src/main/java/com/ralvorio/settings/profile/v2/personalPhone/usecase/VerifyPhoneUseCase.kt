package com.ralvorio.settings.profile.v2.personalPhone.usecase

interface VerifyPhoneUseCase {
    /**
     * Verifies code for phoneNumber; failures come back as AppError.
     */
    suspend fun execute(
        phoneNumber: String,
        code: String,
        shouldUseStepUp: Boolean,
        isUpdate: Boolean
    ): Value<Any, AppError>

}
