/*
 * Domain result of checking an SMS code, made of the verification outcome, the available login
 * type and a verification ID. fromNetwork converts a network response, maps both enums constant by
 * constant and copies the ID unchanged.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.SmsCodeResponse as NetworkSmsCodeResponse
import com.ralvorio.network.userregistration.model.UserNameType as NetworkUserNameType
import com.ralvorio.network.userregistration.model.VerifySmsResponseType as NetworkVerifySmsResponseType

data class SmsCodeResponse(
    val responseType: VerifySmsResponseType? = null,
    val availableLoginType: UserNameType? = null,
    val verificationId: String? = null,
) {
    companion object
}

fun SmsCodeResponse.Companion.fromNetwork(value: NetworkSmsCodeResponse): SmsCodeResponse {
    return SmsCodeResponse(
        responseType = when (value.responseType) {
            // The else branch turns a null or unlisted network outcome into None, so responseType
            // is never null on results from fromNetwork.
            NetworkVerifySmsResponseType.None -> VerifySmsResponseType.None
            NetworkVerifySmsResponseType.Verified -> VerifySmsResponseType.Verified
            NetworkVerifySmsResponseType.InvalidCode -> VerifySmsResponseType.InvalidCode
            NetworkVerifySmsResponseType.PhoneNumberAlreadyInUse -> VerifySmsResponseType.PhoneNumberAlreadyInUse
            NetworkVerifySmsResponseType.InternalError -> VerifySmsResponseType.InternalError
            NetworkVerifySmsResponseType.InvalidPhoneNumber -> VerifySmsResponseType.InvalidPhoneNumber
            NetworkVerifySmsResponseType.InvalidParameters -> VerifySmsResponseType.InvalidParameters
            else -> VerifySmsResponseType.None
        },
        availableLoginType = when (value.availableLoginType) {
            // Here the fallback is Unknown rather than None. A null availableLoginType from the
            // network therefore reads as UserNameType.Unknown.
            NetworkUserNameType.Email -> UserNameType.Email
            NetworkUserNameType.Phone -> UserNameType.Phone
            else -> UserNameType.Unknown
        },
        verificationId = value.verificationId,
    )
}
