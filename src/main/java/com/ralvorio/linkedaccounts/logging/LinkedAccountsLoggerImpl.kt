/*
 * Forwards each error message and its params to LoggerManager.logErrorEvent, prefixed with
 * "[LinkedAccounts]". The companion object also holds a composable that builds a resend-code
 * button label from PrefillOtpScreenState. It wraps that label in a design-system button group
 * with a single button. The same enabled flag decides whether the wait time is shown and whether
 * the button can be clicked.
 */
package com.ralvorio.linkedaccounts.logging

import com.ralvorio.design_system.resources.toStringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.platform.services.logger.LoggerManager

class LinkedAccountsLoggerImpl(
    val loggerManager: LoggerManager,
) : LinkedAccountsLogger {
    override fun logError(message: String, params: Map<String, Any>) {
        // The prefix is added here, so callers pass bare text: "timeout" is logged as
        // "[LinkedAccounts] timeout".
        loggerManager.logErrorEvent("[LinkedAccounts] $message", params)
    }

    companion object {
        @JvmStatic
        @Composable
        fun ResendOtpSection(state: PrefillOtpScreenState, onResendClick: () -> Unit) {
            val builder = AnnotatedString.Builder()
            builder.append(state.screenContent.resendCodeButtonText)
            // While resending is disabled, show the remaining wait time after the label
            if (!state.isResendButtonEnabled) {
                // The space keeps the label and time apart, so "Resend" and "30s" render as
                // "Resend 30s".
                builder.append(" ")
                builder.append(state.resendRemainingTime)
            }
            val text = builder.toAnnotatedString()
            // The DSButton.Properties call below takes StringData, so the annotated label is
            // converted first.
            val data: StringData = text.toStringData()
            // The button's State is set from the same isResendButtonEnabled flag that controls the
            // appended time, so the wait time shows only while the button cannot be clicked.
            DS.ButtonGroup(
                DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(data, DSButton.Size.Small, DSButton.Hierarchy.Quaternary),
                            DSButton.State(state.isResendButtonEnabled),
                            DSButton.TestTags("KYC_PREFILL_OTP_RESEND_TEXT_TAG"),
                            onResendClick,
                        ),
                    ),
                ),
            )
        }
    }
}
