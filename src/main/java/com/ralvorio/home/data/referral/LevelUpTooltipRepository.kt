/*
 * Declares a source of tooltip state as a flow of ReferralTooltipState values.
 */
package com.ralvorio.home.data.referral

import kotlinx.coroutines.flow.Flow

interface LevelUpTooltipRepository {
    val toolTipStatus: Flow<ReferralTooltipState>
}
