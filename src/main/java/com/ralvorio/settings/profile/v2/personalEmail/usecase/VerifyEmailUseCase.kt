package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository
import com.ralvorio.ui.util.style.IStyleableText

/**
 * Success carries the repository's VerifyEmailCodeResult; failure carries an IStyleableText.
 */
interface VerifyEmailUseCase {
    suspend fun execute(
        email: String,
        verificationCode: String,
        isPrimary: Boolean,
        shouldOptToEmailAds: Boolean
    ): Result<PersonalEmailVerificationRepository.VerifyEmailCodeResult, IStyleableText>
}
