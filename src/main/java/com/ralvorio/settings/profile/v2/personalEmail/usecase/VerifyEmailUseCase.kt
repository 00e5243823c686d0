package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.core.Result

/**
 * Success carries no value; failure carries the request's exception.
 */
interface VerifyEmailUseCase {
    suspend fun execute(
        code: String,
        confirmationIdRalvorio: String,
        isPrimary: Boolean,
        makePrimary: Boolean
    ): Result<Unit>
}
