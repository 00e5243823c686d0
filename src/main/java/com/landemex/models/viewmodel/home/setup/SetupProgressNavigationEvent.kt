package com.landemex.models.viewmodel.home.setup

import com.ralvorio.network.nativeapi.model.AccountAndRoutingStatusInfo
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory

/**
 * Navigation requests of the user setup screens, observed by ActUserSetup.
 */
sealed class SetupProgressNavigationEvent {
    data class OpenCategory(val category: UserSetupCategory.Type) : SetupProgressNavigationEvent()
    object CloseSetupCategory : SetupProgressNavigationEvent()
    data class PerformSetupAction(val userSetupButtonActions: UserSetupSubCategory.ButtonActions?) : SetupProgressNavigationEvent()
    object Exit : SetupProgressNavigationEvent()
    object ShowInitialCategory : SetupProgressNavigationEvent()
    object GotoLightningSpeedEnterCard : SetupProgressNavigationEvent()
    data class NavigateToPlaidBankConnection(val info: AccountAndRoutingStatusInfo?) : SetupProgressNavigationEvent()
    object NavigateToVerifyPaystub : SetupProgressNavigationEvent()
}
