/*
 * Starts logout by showing loading, then requesting an OIDC end-session intent; on success that
 * intent goes out to perform logout, otherwise loading is hidden and logout is reported complete.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Try
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun logoutButtonClicked(viewModel: HomeSettingsViewModel) {
    viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowLoading)
    val response = viewModel.requestOidcEndSessionUseCase()
    if (response is Try.Success) {
        viewModel.events.setSingleEventValue(
            HomeSettingsEvent.PerformLogout(response.value.endSessionIntent)
        )
    } else {
        viewModel.events.setSingleEventValue(HomeSettingsEvent.HideLoading)
        viewModel.events.setSingleEventValue(HomeSettingsEvent.LogoutComplete)
    }
}
