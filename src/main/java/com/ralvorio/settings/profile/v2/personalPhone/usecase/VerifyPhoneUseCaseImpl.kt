package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.extensions.toValue
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository

class VerifyPhoneUseCaseImpl(
    private val repository: PersonalPhoneVerificationRepository
) : VerifyPhoneUseCase {
    override suspend fun execute(
        phoneNumber: String,
        code: String,
        shouldUseStepUp: Boolean,
        isUpdate: Boolean
    ): Value<Any, AppError> {
        // This only passes values through. All four arguments reach verifyCode unchanged, with
        // shouldUseStepUp passed as shouldUseStepUpEndpoint.
        return repository.verifyCode(
            phoneNumber = phoneNumber,
            code = code,
            shouldUseStepUpEndpoint = shouldUseStepUp,
            isUpdate = isUpdate
        ).toValue()
    }
}
