/*
 * Domain request that holds the phone number for a verification SMS. toNetwork, attached to the
 * empty companion, copies that number into the network model and passes null through unchanged.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.SendVerificationSmsRequest as NetworkSendVerificationSmsRequest

data class SendVerificationSmsRequest(
    val phoneNumber: String? = null
) {
    companion object
}

fun SendVerificationSmsRequest.Companion.toNetwork(value: SendVerificationSmsRequest): NetworkSendVerificationSmsRequest =
    NetworkSendVerificationSmsRequest(phoneNumber = value.phoneNumber)
