/*
 * Preview that renders ScreenContent with a default state and no-op callbacks, so typing and
 * clicks change nothing.
 */
package com.ralvorio.authentication.passwordreset.validateotp.compose

import androidx.compose.runtime.Composable
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPState

@Composable
internal fun PasswordResetOTPScreenPreview() {
    val state = PasswordResetOTPState()
    ScreenContent(state, {}, {}, {})
}
