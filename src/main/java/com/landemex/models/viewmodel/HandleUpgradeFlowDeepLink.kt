/*
 * Maps the deposit account upgrade use case's decision for the flow chosen by isV2 to a home
 * navigation event, or to none. Both navigating branches mark the entry source as the deeplink
 * home screen. The v2 upgrade flow also passes a deeplink home screen context to the event.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ddupgrade.usecases.DepositAccountUpgradeDeeplinkUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Handles DirectDeposit upgrade deeplink by dispatching the navigation resolved by the use case.
 */
internal suspend fun HomeNavigationViewModel.handleUpgradeFlowDeepLink(isV2: Boolean) {
    // Only the branch type is checked, so no data from the resolved navigation reaches the event.
    when (depositAccountUpgradeDeeplinkUseCase.resolveNavigation(isV2)) {
        is DepositAccountUpgradeDeeplinkUseCase.DepositAccountUpgradeDeeplinkNavigation.GotoDDSetup ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToDDSetup(
                    earlyPayEntrySource = IntentKey.EarlyPayEntrySource.DeeplinkHomescreen,
                )
            )

        is DepositAccountUpgradeDeeplinkUseCase.DepositAccountUpgradeDeeplinkNavigation.GotoDDUpgradeFlowV2 ->
            navigationEvents.setSingleEventValue(
                HomeNavigationEvent.GoToDDUpgradeFlowV2(
                    screenContext = ScreenContext.DeepLinkHomeScreen,
                    earlyPayEntrySource = IntentKey.EarlyPayEntrySource.DeeplinkHomescreen,
                ))

        // None sends no event, so nothing opens.
        DepositAccountUpgradeDeeplinkUseCase.DepositAccountUpgradeDeeplinkNavigation.None -> Unit
    }
}
