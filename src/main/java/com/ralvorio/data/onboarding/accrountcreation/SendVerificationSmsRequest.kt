package com.ralvorio.data.onboarding.accrountcreation

/**
 * phoneNumber defaults to null; no format is checked here.
 */
data class SendVerificationSmsRequest(
    val phoneNumber: String? = null
) {
    companion object
}
