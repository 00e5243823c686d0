package com.ralvorio.kyc.compose.states

import com.ralvorio.kyc.compose.content.ContactInfoScreenContent

/**
 * Represents the state of the Contact Info screen in the KYC process.
 *
 * This data class maintains all form field values, validation states, and UI configuration
 * for the contact information collection screen.
 *
 * @property firstName Current value of the first name field
 * @property hasFirstNameError True if first name validation failed
 * @property firstNameChanged True if first name has been modified by user
 * @property lastName Current value of the last name field
 * @property hasLastNameError True if last name validation failed
 * @property lastNameChanged True if last name has been modified by user
 * @property isEmailVerified True if email has already been verified
 * @property email Current value of the email field
 * @property hasEmailError True if email validation failed
 * @property isPhoneVerified True if phone has already been verified
 * @property phone Current value of the phone number field
 * @property hasPhoneError True if phone validation failed
 * @property isValid Overall form validity
 * @property showErrorModal True to display error modal
 * @property isCloseButtonVisible True to show close button
 * @property isBackButtonVisible True to show back button
 * @property contactInfoScreenContent Localized content for all screen text
 */
data class ContactInfoScreenState(
    val firstName: String = "",
    val hasFirstNameError: Boolean = false,
    val firstNameChanged: Boolean = false,
    val lastName: String = "",
    val hasLastNameError: Boolean = false,
    val lastNameChanged: Boolean = false,
    val isEmailVerified: Boolean = false,
    val email: String = "",
    val hasEmailError: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val phone: String = "",
    val hasPrefillRetryError: Boolean = false,
    val hasPhoneError: Boolean = false,
    val isValid: Boolean = false,
    val showErrorModal: Boolean = false,
    val isCloseButtonVisible: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val contactInfoScreenContent: ContactInfoScreenContent
)
