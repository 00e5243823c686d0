package com.ralvorio.kyc.compose.states

import com.ralvorio.kyc.compose.content.DobScreenContent

/**
 * Represents the state of the Date of Birth screen in the KYC process.
 *
 * This data class maintains the date input value, validation state, and UI configuration
 * for the date of birth collection screen.
 *
 * @property dateOfBirth Current value of the date input field (MMDDYYYY format)
 * @property dateOfBirthError Error message for date of birth field, null if valid
 * @property isDateOfBirthChanged True if the date field has been modified by user
 * @property isValid Overall form validity (date is valid and user meets age requirements)
 * @property isCloseButtonVisible True to show the close button
 * @property isBackButtonVisible True to show the back button
 * @property dobScreenContent Localized content for all screen text
 * @property isDobFieldEnhancementsEnabled True to enable enhanced date input features
 */
data class DateOfBirthScreenState(
    val dateOfBirth: String = "",
    val dateOfBirthError: String? = null,
    val isDateOfBirthChanged: Boolean = false,
    val isValid: Boolean = false,
    val isCloseButtonVisible: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val dobScreenContent: DobScreenContent,
    val isDobFieldEnhancementsEnabled: Boolean = false,
    val isSelfieRequired: Boolean = false
)
