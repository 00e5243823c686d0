package com.ralvorio.data.onboarding.accrountcreation

/**
 * All three fields default to null, so callers must fill each one.
 */
data class SmsCodeRequest(
    val phoneNumber: String? = null,
    val verificationCode: String? = null,
    val ralvorioConfirmationId: String? = null
) {
    companion object
}
