/*
 * Domain result of asking for a verification SMS, made of the outcome type and an earning
 * confirmation ID. fromNetwork, attached to the empty companion, builds it from the network
 * response. It translates the outcome enum constant by constant and copies the ID as it is, null
 * included.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.CreateSmsVerificationResponseType as NetworkCreateSmsVerificationResponseType
import com.ralvorio.network.userregistration.model.SendVerificationSmsResponse as NetworkSendVerificationSmsResponse

data class SendVerificationSmsResponse(
    val responseType: CreateSmsVerificationResponseType? = null,
    val earningConfirmationId: String? = null,
) {
    companion object
}

fun SendVerificationSmsResponse.Companion.fromNetwork(value: NetworkSendVerificationSmsResponse): SendVerificationSmsResponse {
    return SendVerificationSmsResponse(
        responseType = when (value.responseType) {
            // Unlike PhoneNumberValidationError.fromNetwork, this when has an else branch, so a
            // null responseType or any network constant not listed falls back to None instead of
            // breaking the build. For example, a network response with a null responseType yields
            // CreateSmsVerificationResponseType.None, so responseType is never null on values
            // built here.
            NetworkCreateSmsVerificationResponseType.None -> CreateSmsVerificationResponseType.None
            NetworkCreateSmsVerificationResponseType.TooFrequent -> CreateSmsVerificationResponseType.TooFrequent
            NetworkCreateSmsVerificationResponseType.ProviderError -> CreateSmsVerificationResponseType.ProviderError
            NetworkCreateSmsVerificationResponseType.CodeSent -> CreateSmsVerificationResponseType.CodeSent
            NetworkCreateSmsVerificationResponseType.InvalidPhoneNumber -> CreateSmsVerificationResponseType.InvalidPhoneNumber
            NetworkCreateSmsVerificationResponseType.InvalidDeviceType -> CreateSmsVerificationResponseType.InvalidDeviceType
            NetworkCreateSmsVerificationResponseType.InvalidDeviceId -> CreateSmsVerificationResponseType.InvalidDeviceId
            else -> CreateSmsVerificationResponseType.None
        },
        earningConfirmationId = value.earningConfirmationId,
    )
}
