package com.ralvorio.authentication.usecase

import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.data.authentication.repos.AaaRepository

/**
 * Use Case - Resend password reset request for given contact
 * */
class ResendPasswordResetUseCase(
    private val requestPasswordResetOTPUseCase: RequestPasswordResetOTPUseCase,
    private val aaaRepository: AaaRepository,
) {

    /**
     * Validate resend password reset OTP request
     *
     * @param contact as a phone number, of a contact that requested password reset OTP
     * @param code used for validating that contact can make change for password
     *
     * @return instance of [ResendPasswordResetOTP]
     * */
    suspend operator fun invoke(contact: String, code: String): ResendPasswordResetOTP {
        // Its return value is not used. The resend proceeds whenever this call returns without
        // throwing.
        aaaRepository.validatePasswordResetCode(contact, code)
        return onCancelOTPRequestSuccess(contact)
    }

    /**
     * Issues a fresh reset request for the contact and converts the repository response into
     * ResendPasswordResetOTP.
     */
    private suspend fun onCancelOTPRequestSuccess(contact: String): ResendPasswordResetOTP {
        // Each branch below returns from this function out of the also() lambda.
        requestPasswordResetOTPUseCase.aaaRepository.requestPasswordReset(contact)
            .also { response ->
                when (response) {
                    is PasswordResetRequestConfirmationId.Success -> return ResendPasswordResetOTP.Success(response.confirmationId)
                    is PasswordResetRequestConfirmationId.Error -> {
                        // Codes are compared by their string value. Any value not listed here
                        // becomes UNKNOWN, and the original cause is kept either way.
                        val responseCode = when (response.code.value) {
                            ResendPasswordResetOTPErrorCode.INVALID_CONTACT_FORMAT.value -> ResendPasswordResetOTPErrorCode.INVALID_CONTACT_FORMAT
                            ResendPasswordResetOTPErrorCode.NO_PENDING_RESET.value -> ResendPasswordResetOTPErrorCode.NO_PENDING_RESET
                            ResendPasswordResetOTPErrorCode.CANCELLATION_NOT_ALLOWED.value -> ResendPasswordResetOTPErrorCode.CANCELLATION_NOT_ALLOWED
                            else -> ResendPasswordResetOTPErrorCode.UNKNOWN
                        }
                        return ResendPasswordResetOTP.Error(
                            code = responseCode,
                            cause = response.cause,
                        )
                    }
                }
            }

    }
}
