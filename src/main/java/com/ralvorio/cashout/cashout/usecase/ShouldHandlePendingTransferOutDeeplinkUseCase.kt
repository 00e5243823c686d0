package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars

/**
 * A transfer out opened in the app is always handled; one opened from a deeplink only while the
 * ACH-to-LS upgrade deeplink is enabled.
 */
class ShouldHandlePendingTransferOutDeeplinkUseCase(
    private val lsUpgradeDeepLinkConfigVar: AchToLsUpgradeDeepLinkConfigVars
) {
    operator fun invoke(fromDeeplink: Boolean): Boolean = !fromDeeplink || lsUpgradeDeepLinkConfigVar.enabled
}
