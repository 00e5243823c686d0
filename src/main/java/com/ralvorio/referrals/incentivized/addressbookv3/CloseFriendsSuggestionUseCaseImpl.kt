/*
 * Builds close-friend invite suggestions by looking up a strategy by its configured name, falling
 * back to the one registered as "weighted". It asks that strategy for candidates from the contact
 * data source, over-fetching three times the configured limit. A candidate survives only if every
 * injected filter accepts it. The survivors are cut to the limit and become not-invited phone
 * entries.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry

class CloseFriendsSuggestionUseCaseImpl(
    private val closeFriendsConfigVars: CloseFriendsConfigVars,
    private val strategyRegistry: CloseFriendsStrategyRegistry,
    private val contactDataSource: ContactDataSource,
    private val filters: Set<ContactSuggestionFilter>
) : CloseFriendsSuggestionUseCase {

    override suspend operator fun invoke(
        maskedEmail: String?,
        lastFourDigits: Set<String?>?
    ): List<AddressBookItem> {
        val strategyConfig = closeFriendsConfigVars.strategyConfig
        val strategyName = strategyConfig.strategy
        // If the configured strategy is missing, the code falls back without notice. It throws
        // only when "weighted" is not registered either.
        val strategy = strategyRegistry.find(strategyName)
            ?: strategyRegistry.find("weighted")
            ?: throw IllegalStateException("Default weighted strategy not registered")

        // Fetch extra candidates so we can still fill `limit` after filtering
        val over = strategyConfig.copy(limit = strategyConfig.limit.coerceAtLeast(0) * 3)
        // A null digit set becomes empty, and null entries inside it are dropped.
        val candidates = strategy.suggest(contactDataSource, maskedEmail, over, lastFourDigits.orEmpty().filterNotNull().toSet())

        // With a limit of 5, up to 15 candidates are fetched and at most 5 are kept. An empty
        // filter set passes every candidate, and a negative limit becomes 0, giving an empty list.
        val filtered = candidates.filter { c -> filters.all { f -> f.suggest(c) } }.take(strategyConfig.limit.coerceAtLeast(0))

        // Every item is a not-yet-invited phone entry.
        return filtered.map { c ->
            AddressBookItem(
                displayName = c.displayName,
                contactAddress = c.phoneNumber,
                contactType = AddressBookItemType.Phone,
                inviteStatus = InviteStatus.NotInvited,
                contactId = c.contactId,
            )
        }
    }
}
