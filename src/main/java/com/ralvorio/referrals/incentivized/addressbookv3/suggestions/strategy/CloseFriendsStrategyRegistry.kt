package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import javax.inject.Inject

/**
 * Holds every bound strategy; the use case picks one by its strategyId.
 */
class CloseFriendsStrategyRegistry @Inject constructor(
    override val strategies: Set<@JvmSuppressWildcards CloseFriendsSuggestionStrategy>,
) : ReferralInviteSuggestionStrategiesProvider {

    fun find(strategyId: String): CloseFriendsSuggestionStrategy? =
        strategies.firstOrNull { it.strategyId == strategyId }
}
