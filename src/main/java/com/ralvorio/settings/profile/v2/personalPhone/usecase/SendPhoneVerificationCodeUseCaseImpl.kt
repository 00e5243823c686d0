/*
 * Sends a phone verification code through one of two repository endpoints and returns the
 * repository's answer as a Result of SendVerificationResponse.
 */
package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository

class SendPhoneVerificationCodeUseCaseImpl(
    private val repository: PersonalPhoneVerificationRepository,
    private val shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCase
) : SendPhoneVerificationCodeUseCase {
    override suspend fun execute(
        phone: String,
        isPrimary: Boolean
    ): Result<SendVerificationResponse> {

        // The injected check picks the repository call. isPrimary is forwarded unchanged to
        // whichever call runs, and either result goes through toResult.
        return if (shouldUseStepUpEndpointForNonDebitUseCase.execute() == true) {
            // Taken only when the check gives exactly true; any other value, false included, falls
            // through to the else branch.
            repository.sendPhoneVerificationCodeV3(
                phone = phone,
                isPrimary
            )
        } else {
            // The check runs again on every execute call, so successive calls can reach different
            // endpoints if its answer changes.
            repository.sendPhoneVerificationCode(
                phone = phone,
                isPrimary
            )
        }.toResult()
    }

}
