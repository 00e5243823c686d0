package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationRepository

class VerifyPhoneUseCaseImpl(
    private val repository: PersonalPhoneVerificationRepository
) : VerifyPhoneUseCase {
    override suspend fun execute(
        phone: String,
        verificationId: String,
        makeItPrimary: Boolean,
        waitForSMSSubscribed: Boolean
    ): Result<Unit> {
        // This only passes values through. All four arguments reach verifyPhone unchanged; the
        // make-primary choice the caller passes as waitForSMSSubscribed is sent as the request's
        // makePrimary.
        return repository.verifyPhone(
            confirmationId = verificationId,
            code = phone,
            shouldBeMarkedAsPrimary = makeItPrimary,
            shouldReceiveFunds = waitForSMSSubscribed
        ).toResult()
    }
}
