/*
 * Holds every flag and text the phone-number screen shows. It is Parcelable so SavedStateHandle
 * can keep it, and its defaults describe a disabled, error-free screen with empty texts.
 */
package com.ralvorio.onboarding.enterphonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterPhoneNumberViewState(
    val enableButton: Boolean = false,
    val isLoading: Boolean = false,
    val isValidPhone: Boolean = false,
    val showError: Boolean = false,
    val isVoipError: Boolean = false,
    val hasInteractedWithInput: Boolean = false,
    val smsComplianceMessage: String = "",
    val showSMSComplianceMessage: Boolean = false,
    val showSMSComplianceCheckbox: Boolean = false,
    val tosMessage: String = "",
    val tosLinkText: String = ""
) : Parcelable
