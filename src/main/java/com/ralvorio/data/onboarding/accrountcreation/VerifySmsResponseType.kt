/*
 * Mirrors the network SMS verification result as a domain enum, with one constant for each network
 * constant it handles, matched by name.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.VerifySmsResponseType as NetworkVerifySmsResponseType

enum class VerifySmsResponseType(private val value: String) {
    None("None"),
    Verified("Verified"),
    InvalidCode("InvalidCode"),
    PhoneNumberAlreadyInUse("PhoneNumberAlreadyInUse"),
    InternalError("InternalError"),
    InvalidPhoneNumber("InvalidPhoneNumber"),
    InvalidParameters("InvalidParameters");

    companion object {
        /**
         * Each network constant maps to the domain constant of the same name, and the stored
         * string is not consulted. The when is used as an expression without an else branch, so it
         * must stay exhaustive: a constant added to the network enum stops this from compiling
         * until it is mapped here.
         */
        fun fromNetwork(value: NetworkVerifySmsResponseType): VerifySmsResponseType =
            when (value) {
                NetworkVerifySmsResponseType.None -> None
                NetworkVerifySmsResponseType.Verified -> Verified
                NetworkVerifySmsResponseType.InvalidCode -> InvalidCode
                NetworkVerifySmsResponseType.PhoneNumberAlreadyInUse -> PhoneNumberAlreadyInUse
                NetworkVerifySmsResponseType.InternalError -> InternalError
                NetworkVerifySmsResponseType.InvalidPhoneNumber -> InvalidPhoneNumber
                NetworkVerifySmsResponseType.InvalidParameters -> InvalidParameters
            }
    }
}
