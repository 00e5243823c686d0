package com.ralvorio.creditmonitoring.onboarding.data

import com.ralvorio.core.exceptions.RalvorioException

/**
 * State of the legacy credit monitoring KYC form: loading, the form's labels and values, or the
 * error that sends the user back.
 */
sealed class CreditMonitoringLegacyKycUIState {
    object Loading : CreditMonitoringLegacyKycUIState()

    data class Data(
        val title: String,
        val firstNameLabel: String,
        val firstName: String,
        val lastNameLabel: String,
        val lastName: String,
        val emailLabel: String,
        val email: String,
        val phoneNumberLabel: String,
        val phoneNumber: String,
        val homeAddressLabel: String,
        val homeAddress: String,
        val street2: String,
        val dateOfBirthLabel: String,
        val dateOfBirth: String,
        val ssnLabel: String,
        val ssn: String,
        val footerText: String,
        val ctaText: String,
        val ctaButtonEnabled: Boolean,
        val isEditing: Boolean,
    ) : CreditMonitoringLegacyKycUIState()

    data class Error(val ralvorioException: RalvorioException) : CreditMonitoringLegacyKycUIState()
}
