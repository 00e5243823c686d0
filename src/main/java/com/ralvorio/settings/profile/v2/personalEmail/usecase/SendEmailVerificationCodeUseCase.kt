package com.ralvorio.settings.profile.v2.personalEmail.usecase

import com.ralvorio.ui.util.style.IStyleableText

/**
 * Failure carries an IStyleableText; success carries no value.
 */
interface SendEmailVerificationCodeUseCase {
    suspend fun execute(email: String, isPrimaryEmail: Boolean): Result<Unit, IStyleableText>
}
