/*
 * Sends tip dial analytics through the tracking manager, with one event for a screen view and one
 * for each button press. Both events build their properties from the same UI state: the cash-out
 * amount, the first and last tip options as minimum and maximum, and the background colour as hex.
 * Button presses also carry the button name and the selected tip.
 */
package com.ralvorio.cashout.nesttipdial.analytics

import androidx.compose.ui.graphics.Color
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState
import com.ralvorio.cashout.utils.formatCashOutAmount
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class NestTipDialAnalytics(
    private val trackingManager: TrackingManager
) {
    fun trackButtonPressed(
        uiState: NestTipDialUiState,
        buttonName: String,
    ) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            mapOf(
                "screenName" to "Full Tip Dial v2",
                "buttonName" to buttonName,
                "cashoutAmount" to uiState.cashoutAmount.formatCashOutAmount(),
                "minTipAmount" to uiState.tipOptions.firstOrNull()?.formatCashOutAmount(),
                "maxTipAmount" to uiState.tipOptions.lastOrNull()?.formatCashOutAmount(),
                "selectedTipAmount" to uiState.tipAmount?.formatCashOutAmount(),
                "backgroundColor" to uiState.backgroundColor.toHexString(),
            )
        )
    }

    /** The dial screen was shown, with the same amounts and colour as the button presses. */
    fun trackScreenViewed(uiState: NestTipDialUiState) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            mapOf(
                "screenName" to "Full Tip Dial v2",
                "cashoutAmount" to uiState.cashoutAmount.formatCashOutAmount(),
                "minTipAmount" to uiState.tipOptions.firstOrNull()?.formatCashOutAmount(),
                "maxTipAmount" to uiState.tipOptions.lastOrNull()?.formatCashOutAmount(),
                "backgroundColor" to uiState.backgroundColor.toHexString(),
            )
        )
    }

    companion object {
        // Formats the color as an AARRGGBB hex string
        private fun Color.toHexString(): String =
            String.format(
                "%02X%02X%02X%02X",
                (alpha * 255).toInt(),
                (red * 255).toInt(),
                (green * 255).toInt(),
                (blue * 255).toInt(),
            )
    }
}
