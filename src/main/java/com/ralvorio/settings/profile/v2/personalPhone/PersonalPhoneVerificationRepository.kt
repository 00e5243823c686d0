/*
 * Declares the suspend calls the phone verification flow needs: checking a number, sending a code
 * in two variants, and confirming a code against a confirmation id along with a primary flag and a
 * funds flag.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse

/**
 * Every call reports its outcome as a Try.
 */
interface PersonalPhoneVerificationRepository {
    suspend fun verifyPhone(
        confirmationId: String,
        code: String,
        shouldBeMarkedAsPrimary: Boolean,
        shouldReceiveFunds: Boolean
    ): Try<Unit>

    suspend fun validatePhoneNumber(phone: String): Try<ValidatePhoneNumberResponse>

    /**
     * Takes the same parameters and returns the same result type as sendPhoneVerificationCode; the
     * caller chooses which variant to use.
     */
    suspend fun sendPhoneVerificationCodeV3(
        phone: String,
        isPrimary: Boolean
    ): Try<SendVerificationResponse>

    suspend fun sendPhoneVerificationCode(
        phone: String,
        isPrimary: Boolean
    ): Try<SendVerificationResponse>

}
