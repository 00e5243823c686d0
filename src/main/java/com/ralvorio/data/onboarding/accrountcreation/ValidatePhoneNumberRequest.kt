/*
 * Carries an optional phone number and copies it into the network request, where a null number
 * stays null.
 */
package com.ralvorio.data.onboarding.accrountcreation

import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest as NetworkValidatePhoneNumberRequest

data class ValidatePhoneNumberRequest(
    val phoneNumber: String? = null,
) {
    companion object {
        fun toNetwork(value: ValidatePhoneNumberRequest) =
            NetworkValidatePhoneNumberRequest(value.phoneNumber)
    }
}
