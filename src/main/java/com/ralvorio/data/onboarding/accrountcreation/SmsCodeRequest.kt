/*
 * Holds the phone number, the verification code and a confirmation ID sent to check an SMS code.
 * toNetwork copies all three fields unchanged into the network model, so nulls pass straight
 * through.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.SmsCodeRequest as NetworkSmsCodeRequest

data class SmsCodeRequest(
    val phoneNumber: String? = null,
    val verificationCode: String? = null,
    val ralvorioConfirmationId: String? = null
) {
    companion object
}

fun SmsCodeRequest.Companion.toNetwork(value: SmsCodeRequest): NetworkSmsCodeRequest =
    NetworkSmsCodeRequest(
        phoneNumber = value.phoneNumber,
        verificationCode = value.verificationCode,
        ralvorioConfirmationId = value.ralvorioConfirmationId
    )
