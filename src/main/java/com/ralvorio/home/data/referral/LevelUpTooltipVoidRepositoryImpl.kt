/*
 * Implements the tooltip repository so that every read of toolTipStatus builds a new one-item flow
 * emitting only Hidden.
 */
package com.ralvorio.home.data.referral

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LevelUpTooltipVoidRepositoryImpl : LevelUpTooltipRepository {

    override val toolTipStatus: Flow<ReferralTooltipState>
        get() = flowOf(ReferralTooltipState.Hidden)
}
