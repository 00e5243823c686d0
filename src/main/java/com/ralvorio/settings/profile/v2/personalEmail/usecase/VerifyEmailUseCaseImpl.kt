package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.extensions.toResult
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository
import com.ralvorio.ui.util.style.IStyleableText

class VerifyEmailUseCaseImpl(
    private val repository: PersonalEmailVerificationRepository,
) : VerifyEmailUseCase {

    override suspend fun execute(
        email: String,
        verificationCode: String,
        isPrimary: Boolean,
        shouldOptToEmailAds: Boolean
    ): Result<PersonalEmailVerificationRepository.VerifyEmailCodeResult, IStyleableText> {
        // All four arguments go to verifyEmailCode unchanged, with no check here for an empty
        // email or code, so the repository must handle those.
        return repository.verifyEmailCode(
            email = email,
            verificationCode = verificationCode,
            isPrimary = isPrimary,
            shouldOptToEmailAds = shouldOptToEmailAds
        ).toResult()
    }
}
