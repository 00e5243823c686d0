/*
 * Renders PrefillOtpScreen from a given state with every callback a no-op, so the state alone
 * decides what shows and nothing reacts to taps.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable

import com.ralvorio.kyc.compose.states.PrefillOtpScreenState

@Composable
internal fun CashOutPreviewWithResendDisabledContent(
  state: PrefillOtpScreenState
) {
  PrefillOtpScreen(
    state = state,
    onBackPress = {},
    onContinuePress = {},
    onClosePress = {},
    onOtpChange = {},
    onResendOtpPress = {},
    onChangePhoneRequest = {}
  )
}
