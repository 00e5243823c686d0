/*
 * Handles a manage-autopay deeplink by loading the account and then posting one navigation event:
 * the manage-autopay screen when autopay is on, otherwise the autopay upsell.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun HomeNavigationViewModel.handleManageAutopayDeeplink(scope: CoroutineScope) {
    val account = scope.async { ralvorioAccountApiDataSource.getRalvorioAccountModel() }.await()

    navigationEvents.setSingleEventValue(
        when ((account as? Result.Success)?.data?.isAutoPayOn == true) {
            true -> HomeNavigationEvent.GoToManageAutopay
            false -> HomeNavigationEvent.ShowAutoPayUpsell
        },
    )
}
