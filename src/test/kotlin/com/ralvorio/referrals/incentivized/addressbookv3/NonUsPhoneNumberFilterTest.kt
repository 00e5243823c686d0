package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendSuggestion
import org.junit.Assert.assertEquals
import org.junit.Test

class NonUsPhoneNumberFilterTest {

    private val filter: ContactSuggestionFilter = NonUsPhoneNumberFilter()

    private fun keeps(phone: String) = filter.suggest(CloseFriendSuggestion("c", "Friend", phoneNumber = phone))

    @Test
    fun onlyNumbersDialledWithCountryCodeOneAreKeptAndUnparsableOnesAreDropped() {
        assertEquals(
            listOf(true, true, true, false, false, false),
            listOf("(415) 555-0123", "+1 415 555 0123", "+1 416 555 0199", "+44 20 7946 0958", "+52 55 1234 5678", "call me")
                .map(::keeps),
        )
    }
}
