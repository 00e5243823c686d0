package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars

/**
 * Keeps lsUpgradeDeepLinkConfigVar as a private property and declares no members.
 */
class ShouldHandlePendingTransferOutDeeplinkUseCase(
    private val lsUpgradeDeepLinkConfigVar: AchToLsUpgradeDeepLinkConfigVars
)
