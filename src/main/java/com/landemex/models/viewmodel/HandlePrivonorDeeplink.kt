/*
 * Opens Privonor from a deeplink, carrying the campaign name as its source, but only for users
 * whose loaded earnings state reports enrollment.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handlePrivonorDeeplink(deepLink: DeepLink.Privonor) {
    val isPrivonorEnabled = privonorUiStateRepository.loadEarningsState().isTysEnrolled

    // Users who are not enrolled get no navigation event from this function.
    if (!isPrivonorEnabled) {
        return
    }
    val privonorParams = IntentKey.Privonor.PrivonorSource.DeepLink(deepLink.campaignName)
    val privonorRouteKey = IntentKey.Privonor(privonorParams)
    navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToPrivonor(privonorRouteKey))
}
