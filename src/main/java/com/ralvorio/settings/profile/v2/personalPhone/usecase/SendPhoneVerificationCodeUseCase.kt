package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.Result
import com.ralvorio.network.userexternal.model.SendVerificationResponse

/**
 * Sends a code to phone; success carries the confirmation id.
 */
interface SendPhoneVerificationCodeUseCase {
    suspend fun execute(phone: String, isPrimary: Boolean): Result<SendVerificationResponse>
}
