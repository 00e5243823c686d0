/*
 * Reacts to the exit confirmation modal. Confirming the close tracks it and sends GoBack. Keeping
 * editing tracks that choice and clears exitModalUiState in the current success state. The
 * analytics context falls back to not enrolled when settings are not loaded, as in the error modal
 * handler.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import com.ralvorio.core.Result
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal fun handleExitModalInteractionEvent(
    viewModel: BashV4AutoTransferSettingsViewModel,
    event: ExitModalInteractionEvent,
) {
    val currentResult = viewModel.mutableUiState.value
    val analyticsContext =
        (currentResult as? Result.Success)?.data?.let { with(viewModel) { it.toAnalyticsContext() } }
            ?: CashOutLinkAnalyticsContext(isEnrolled = false)
    when (event) {
        ExitModalInteractionEvent.CloseScreen -> {
            viewModel.bashV4ModalAnalyticsTracker.trackExitConfirmed(
                "BalanceShield Settings - Auto Transfer",
                analyticsContext,
            )
            // Only GoBack is sent here, and the UI state is left unchanged.
            viewModel._events.setSingleEventValue(BashV4AutoTransferSettingsEvents.GoBack)
        }

        ExitModalInteractionEvent.KeepEditing -> {
            viewModel.bashV4ModalAnalyticsTracker.trackKeepEditingClicked(
                "BalanceShield Settings - Auto Transfer",
                analyticsContext,
            )
            // The state is read again rather than reusing currentResult. Only a Success is
            // rewritten, and for any other state nothing is written.
            val state = viewModel.mutableUiState.value
            if (state is Result.Success) {
                // copy keeps every other field and sets only exitModalUiState to null.
                viewModel.mutableUiState.value =
                    Result.Success(
                        state.data.copy(
                            exitModalUiState = null,
                        ),
                    )
            }
        }
    }
}
