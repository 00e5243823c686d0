package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.Result
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationRepository

class VerifyEmailUseCaseImpl(
    private val repository: PersonalEmailVerificationRepository,
) : VerifyEmailUseCase {

    override suspend fun execute(
        code: String,
        confirmationIdRalvorio: String,
        isPrimary: Boolean,
        makePrimary: Boolean
    ): Result<Unit> {
        // All four arguments go to verifyEmail unchanged, with no check here for an empty
        // id or code, so the repository must handle those.
        return repository.verifyEmail(
            confirmationId = confirmationIdRalvorio,
            code = code,
            isPrimary = isPrimary,
            isTrusted = makePrimary
        ).toResult()
    }
}
