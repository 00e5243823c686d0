/*
 * Outcomes of a request to send a verification SMS, each holding a string equal to its own name.
 * SendVerificationSmsResponse.fromNetwork fills it.
 */
package com.ralvorio.data.onboarding.accrountcreation

enum class CreateSmsVerificationResponseType(val value: String) {
    None("None"),
    TooFrequent("TooFrequent"),
    ProviderError("ProviderError"),
    CodeSent("CodeSent"),
    InvalidPhoneNumber("InvalidPhoneNumber"),
    InvalidDeviceType("InvalidDeviceType"),
    InvalidDeviceId("InvalidDeviceId");

    companion object
}
