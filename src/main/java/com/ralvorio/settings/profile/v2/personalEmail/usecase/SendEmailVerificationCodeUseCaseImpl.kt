package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository
import com.ralvorio.network.userexternal.model.SendVerificationResponse

class SendEmailVerificationCodeUseCaseImpl(
    private val repository: PersonalEmailVerificationRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase
) : SendEmailVerificationCodeUseCase {

    /**
     * The step-up check is queried on every call and never cached here.
     */
    override suspend fun execute(email: String, isPrimaryEmail: Boolean): Result<SendVerificationResponse> {
        // The step-up endpoint is used when the flag is enabled, the regular one otherwise
        val result = if (shouldUseStepUpEndpointForNonDebitUseCase.execute() == true) {
            // When the check is true, the V3 endpoints are called; both get identical arguments,
            // so only the repository call differs.
            repository.sendEmailVerificationCodeV3(
                email = email,
                isPrimary = isPrimaryEmail,
            )
        } else {
            repository.sendEmailVerificationCode(
                email = email,
                isPrimary = isPrimaryEmail,
            )
        }
        // toResult turns the repository's result into the declared Result<SendVerificationResponse>.
        return result.toResult()
    }
}
