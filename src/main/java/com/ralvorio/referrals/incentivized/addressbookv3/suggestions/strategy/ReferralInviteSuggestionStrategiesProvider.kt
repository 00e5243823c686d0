/*
 * Exposes the set of close-friend suggestion strategies offered for referral invites.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

interface ReferralInviteSuggestionStrategiesProvider {
    val strategies: Set<CloseFriendsSuggestionStrategy>
}
