/*
 * Refreshes the settings profile, waits for it to settle, and emits a navigation event to address
 * settings prefilled with the profile address.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.first

internal suspend fun HomeNavigationViewModel.handleAddressSettingsDeeplink() {
    settingsProfileDataSource.refresh()
    // The refresh runs before this wait, and first suspends until the state is no longer Loading.
    val profileContactInfo = settingsProfileDataSource.state.first { it !is Loadable.Loading }
    val addressModel =
        profileContactInfo.getDataOrNull()?.address
    // If no profile data or address is available, every field is passed as null and the navigation
    // still happens.
    val addressKey =
        IntentKey.Settings.EditPersonalInfo.Address(
            addressModel?.addressLine1,
            addressModel?.addressLine2,
            addressModel?.city,
            addressModel?.state,
            addressModel?.zipCode,
        )

    navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToAddressSettings(addressKey))
}
