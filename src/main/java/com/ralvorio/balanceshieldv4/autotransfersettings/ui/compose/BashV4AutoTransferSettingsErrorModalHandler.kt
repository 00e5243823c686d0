/*
 * Handles the only error modal interaction. It tracks the dismissal, then either restores the last
 * submitted settings as a success state or sends GoBack when nothing was submitted. It reads and
 * writes the view model's mutableUiState, submittedUiState and _events directly.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents
import com.ralvorio.balanceshieldv4.shared.ErrorModalInteractionEvent
import com.ralvorio.core.Result
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal fun handleErrorModalInteractionEvent(
    viewModel: BashV4AutoTransferSettingsViewModel,
    event: ErrorModalInteractionEvent,
) {
    // The state is read before any change below, so analytics describe what was on screen when the
    // modal was dismissed.
    val currentResult = viewModel.mutableUiState.value
    // Without loaded settings (while loading or after a failure) the dismissal is tracked as not
    // enrolled in cash-out link, as the view model tracks an early close.
    val analyticsContext =
        (currentResult as? Result.Success)?.data?.let { with(viewModel) { it.toAnalyticsContext() } }
            ?: CashOutLinkAnalyticsContext(isEnrolled = false)
    when (event) {
        ErrorModalInteractionEvent.ReturnToLastGoodState -> {
            viewModel.bashV4ModalAnalyticsTracker.trackFailureDismissed(
                "BalanceShield Settings - Auto Transfer",
                analyticsContext,
            )
            val previousGoodState = viewModel.submittedUiState
            // If a state was submitted earlier, the screen shows it again as a success. If none
            // was, there is nothing to restore, so the screen is left through a GoBack event.
            if (previousGoodState != null) {
                viewModel.mutableUiState.value = Result.Success(previousGoodState)
            } else {
                viewModel._events.setSingleEventValue(BashV4AutoTransferSettingsEvents.GoBack)
            }
        }
    }
}
