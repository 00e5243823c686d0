/*
 * Domain-side list of phone number validation errors that mirrors the network enum of the same
 * name. fromNetwork is the only conversion here and maps each network constant to the constant
 * with the same name. The string value is private and never read in this file, so only the
 * constant itself matters to callers.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.PhoneNumberValidationError as NetworkPhoneNumberValidationError

enum class PhoneNumberValidationError(private val value: String) {
    None("None"),
    InvalidFormat("InvalidFormat"),
    InvalidNumber("InvalidNumber"),
    VoIPNumber("VoIPNumber"),
    NonUsNumber("NonUsNumber");

    companion object {
        /** A missing network value reads as None, so the result is always set. */
        fun fromNetwork(value: NetworkPhoneNumberValidationError?): PhoneNumberValidationError = when (value) {
            // The when has no else branch, so a new constant in the network enum stops this from
            // compiling until a branch is added here.
            NetworkPhoneNumberValidationError.None, null -> None
            NetworkPhoneNumberValidationError.InvalidFormat -> InvalidFormat
            NetworkPhoneNumberValidationError.InvalidNumber -> InvalidNumber
            NetworkPhoneNumberValidationError.VoIPNumber -> VoIPNumber
            NetworkPhoneNumberValidationError.NonUsNumber -> NonUsNumber
        }
    }
}
