package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.extensions.toValue
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository

class SendPhoneVerificationCodeUseCaseImpl(
    private val repository: PersonalPhoneVerificationRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase
) : SendPhoneVerificationCodeUseCase {
    override suspend fun execute(
        phoneNumber: String,
        shouldUseStepUp: Boolean
    ): Value<Any, AppError> {

        // The injected check picks the repository call, not the shouldUseStepUp argument. That
        // flag is forwarded unchanged to whichever call runs, and either result goes through
        // toValue.
        return if (shouldUseStepUpEndpointForNonDebitUseCase.execute()) {
            repository.updatePhone(
                phoneNumber = phoneNumber,
                shouldUseStepUp
            )
        } else {
            repository.resendCode(
                phoneNumber = phoneNumber,
                shouldUseStepUp
            )
        }.toValue()
    }

}
