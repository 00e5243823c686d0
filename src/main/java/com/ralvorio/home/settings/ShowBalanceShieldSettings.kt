/*
 * Picks which balance shield view to show from notification button visibility.
 */
package com.ralvorio.home.settings

import com.ralvorio.ui.util.livedata.setSingleEventValue

internal fun showBalanceShieldSettings(viewModel: HomeSettingsViewModel) {
    // A visible notification button shows the stay-enrolled sheet instead of the settings.
    if (viewModel.notificationButtonVisible) {
        viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowBashStayEnrolledSheet)
    } else {
        viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowBalanceShieldSettings)
    }
}
