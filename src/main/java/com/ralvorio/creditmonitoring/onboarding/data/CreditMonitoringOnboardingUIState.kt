/*
 * Models the onboarding screen as exactly one of three states (loading, filled-in data or an
 * error), so an exhaustive `when` over this sealed type must handle each.
 */
package com.ralvorio.creditmonitoring.onboarding.data

import com.ralvorio.core.exceptions.RalvorioException

sealed class CreditMonitoringOnboardingUIState {
    object Loading : CreditMonitoringOnboardingUIState()

    /**
     * Pairs each display label with its field value; street2 is the only value without a label of
     * its own.
     */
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
        val isEditing: Boolean
    ) : CreditMonitoringOnboardingUIState()

    /**
     * Holds the exception behind the failure.
     */
    data class Error(var ralvorioException: RalvorioException) : CreditMonitoringOnboardingUIState()
}
