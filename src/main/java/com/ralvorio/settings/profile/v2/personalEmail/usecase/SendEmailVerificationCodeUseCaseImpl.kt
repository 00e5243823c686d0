package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository
import com.ralvorio.ui.util.style.IStyleableText

class SendEmailVerificationCodeUseCaseImpl(
    private val repository: PersonalEmailVerificationRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase
) : SendEmailVerificationCodeUseCase {

    /**
     * The step-up check is queried on every call and never cached here.
     */
    override suspend fun execute(email: String, isPrimaryEmail: Boolean): Result<Unit, IStyleableText> {
        // The step-up endpoint is used when the flag is enabled, the regular one otherwise
        val result = if (shouldUseStepUpEndpointForNonDebitUseCase.execute()) {
            // When the check is true, resendVerificationCode is called rather than
            // sendVerificationCode; both get identical arguments, so only the repository call
            // differs.
            repository.resendVerificationCode(
                email = email,
                shouldFlagAsPrimary = isPrimaryEmail,
            )
        } else {
            repository.sendVerificationCode(
                email = email,
                shouldFlagAsPrimary = isPrimaryEmail,
            )
        }
        // toResult turns the repository's result into the declared Result<Unit, IStyleableText>.
        return result.toResult()
    }
}
