/*
 * Chooses which linked account screen to show from the active payroll check, falling back to the
 * legacy screen whenever that check does not give a usable true.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Result
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun linkedAccountClicked(viewModel: HomeSettingsViewModel) {
    try {
        when (val isActiveRalvoRioPayrollResponse = viewModel.isActiveRalvoRioPayrollUseCase.execute()) {
            is Result.Success -> {
                // Only a successful true result opens the RalvoRio payroll linked account.
                if (isActiveRalvoRioPayrollResponse.data) {
                    viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowRalvoRioPayrollLinkedAccount)
                } else {
                    // False means no active payroll, so the legacy account screen is shown.
                    viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowLegacyLinkedAccount)
                }
            }
            is Result.Failure -> {
                // A failed check is handled like an inactive payroll.
                viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowLegacyLinkedAccount)
            }
        }
    } catch (e: Exception) {
        // A thrown exception from the check still leads to the legacy screen.
        viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowLegacyLinkedAccount)
    }
}
