package com.landemex.models.datamodel.signup.phone

/**
 * Response that contains the verification ID of a phone signup.
 */
data class VerificationCodeResponse(
        val verificationID: String
)
