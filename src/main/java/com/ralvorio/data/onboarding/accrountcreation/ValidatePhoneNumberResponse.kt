/*
 * Builds the domain validation reply from the network reply by converting only its validationError
 * field through PhoneNumberValidationError.fromNetwork.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse as NetworkValidatePhoneNumberResponse

data class ValidatePhoneNumberResponse(
    val validationError: PhoneNumberValidationError? = null,
) {
    companion object {
        fun fromNetwork(value: NetworkValidatePhoneNumberResponse) =
            ValidatePhoneNumberResponse(
                validationError = PhoneNumberValidationError.fromNetwork(value.validationError)
            )
    }
}
