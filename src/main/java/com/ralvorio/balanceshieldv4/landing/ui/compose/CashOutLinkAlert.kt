/*
 * Renders the landing screen in a fixed success state whose only banner is the cash-out-link setup
 * alert, with a hard-coded label and button text and every event ignored.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.balanceshieldv4.landing.data.CashOutLinkSetupAlertUiModel
import com.ralvorio.core.Result

@Composable
internal fun CashOutLinkAlert() {
    BashV4LandingScreen(
        state =
            Result.Success(
                createPreviewState(3).copy(
                    infoToastState = null,
                    autoTransferUiState = null,
                    alertsUiState = null,
                    cashOutLinkSetupAlert =
                        CashOutLinkSetupAlertUiModel(
                            label = "Auto-transfers unavailable. Set up Cash Out Link first.",
                            ctaText = "Set up",
                        ),
                ),
            ),
        onEvent = {},
    )
}
