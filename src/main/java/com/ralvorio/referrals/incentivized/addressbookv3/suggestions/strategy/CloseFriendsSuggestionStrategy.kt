package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * One way of picking close friends from the device contacts; [strategyId] is the name the
 * strategy config selects it by.
 */
interface CloseFriendsSuggestionStrategy {

    val strategyId: String

    /**
     * Returns at most [config]'s limit suggestions, none of them in [excludedIds].
     */
    suspend fun suggest(
        contactSource: ContactDataSource,
        lastName: String?,
        config: CloseFriendsStrategyConfig,
        excludedIds: Set<String>,
    ): List<CloseFriendSuggestion>
}
