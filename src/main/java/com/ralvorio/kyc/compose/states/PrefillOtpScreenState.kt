/*
 * Immutable UI state for a one-time-code entry screen: phone data, resend timer text, entered
 * code, validation and error flags, navigation button visibility, and screen content.
 */
package com.ralvorio.kyc.compose.states

import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent

data class PrefillOtpScreenState(
    val phone: String,
    val confirmationId: String,
    val resendRemainingTime: String,
    val isResendButtonEnabled: Boolean,
    val otp: String = "",
    val hasInvalidOtpError: Boolean = false,
    val isValid: Boolean = false,
    val showChangePhoneRequest: Boolean = true,
    val isCloseButtonVisible: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val screenContent: PrefillOtpScreenContent,
    val otpMessageDescription: String = "",
    val maskedPhone: String = ""
) {
    /**
     * The empty companion lets other code declare companion extensions on this type.
     */
    companion object
}
