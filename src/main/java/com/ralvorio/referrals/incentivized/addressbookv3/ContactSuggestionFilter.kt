/*
 * A predicate over one close-friend suggestion; the suggestion use case keeps a candidate only
 * when every filter returns true.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendSuggestion

interface ContactSuggestionFilter {
    fun suggest(suggestion: CloseFriendSuggestion): Boolean
}
