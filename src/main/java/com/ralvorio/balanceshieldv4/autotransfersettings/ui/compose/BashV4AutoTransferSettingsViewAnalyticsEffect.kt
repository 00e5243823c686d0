/*
 * Sends the screen-viewed analytics event with the screen name and default threshold. The caller
 * owns hasTrackedView, so the event fires again only if a fresh flag is passed in.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result

// Tracks the screen view once, as soon as the settings have loaded.
internal fun trackAutoTransferSettingsViewedOnce(
    loadable: Loadable<BashV4AutoTransferSettingsUiState>,
    viewModel: BashV4AutoTransferSettingsViewModel,
    hasTrackedView: MutableState<Boolean>,
) {
    // A loading or failed loadable does nothing and leaves the flag false, so a later success
    // still tracks.
    if (!hasTrackedView.value && loadable is Result.Success) {
        // Setting the flag first makes every later call return early.
        hasTrackedView.value = true
        // The context comes from the view model's current state, not from loadable, and is null
        // whenever that state is not a Success.
        val analyticsContext = (viewModel.mutableUiState.value as? Result.Success)?.data?.let { with(viewModel) { it.toAnalyticsContext() } }
        // The threshold is sent in cents, just as the config stores it.
        val balanceThreshold = viewModel.balanceShieldV4ConfigVars.coreBalanceShieldDefaultThresholdInCents
        viewModel.bashV4AutoTransferSettingsAnalytics.trackViewedScreen(
            mapOf(
                "screenName" to "BalanceShield Settings - Auto Transfer",
                "defaultAutoTransferThreshold" to balanceThreshold,
            ),
            analyticsContext,
        )
    }
}
