/*
 * Holds what the confirmation details screen renders: the collected personal info and content
 * text, error modal visibility with an optional string resource id, and flags for prefill, SSN
 * last four, navigation buttons, date format and selfie.
 */
package com.ralvorio.kyc.compose.states

import androidx.annotation.StringRes
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent

data class ConfirmationDetailsScreenState(
    val personalInfo: KYCPersonalInfo,
    val showErrorModal: Boolean = false,
    @StringRes val errorModalText: Int? = null,
    val isPrefillFlow: Boolean = false,
    val isSSNLast4: Boolean = false,
    val isCloseButtonVisible: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val confirmationScreenContent: ConfirmationScreenContent,
    val isUpdatedDobFormatEnabled: Boolean = false,
    val isSelfieRequired: Boolean = false
)
