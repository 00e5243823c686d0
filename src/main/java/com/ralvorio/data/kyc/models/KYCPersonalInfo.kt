/*
 * Holds identity-verification details, defaulting to empty strings, false flags, Unverified status
 * and OTP required, with a completeness check.
 */
package com.ralvorio.data.kyc.models

import com.ralvorio.core.design.util.extensions.isValidText

data class KYCPersonalInfo(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val dob: String = "",
    val ssn: String = "",
    val confirmationId: String = "",
    val address: Address = Address.EMPTY,
    val ssnRecorded: Boolean = false,
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val hasCompleteInformation: Boolean = false,
    val kycStatus: KYCStatus = KYCStatus.Unverified,
    val requiresOtp: Boolean = true,
    val hasMobilePrefillRetryError: Boolean = false,
) {
    /**
     * Recomputed from firstName on every read; isComplete checks these trimmed names rather than
     * the raw ones.
     */
    val trimmedFirstName: String get() = firstName.trim()
    val trimmedLastName: String get() = lastName.trim()

    // True when name, date of birth and address are all filled in.
    fun isComplete(): Boolean {
        // Email, phone and SSN are not checked; street, city and state only need non-blank text,
        // while the names, date of birth and zip code go through isValidText.
        return (trimmedFirstName.isValidText() &&
                trimmedLastName.isValidText() &&
                dob.isValidText() &&
                address.street.isNotBlank() &&
                address.city.isNotBlank() &&
                address.state.isNotBlank() &&
                address.zipCode.isValidText())
    }

    companion object
}
