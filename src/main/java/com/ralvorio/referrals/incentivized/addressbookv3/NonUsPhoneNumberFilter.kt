/*
 * Accepts a suggestion only when its phone number, parsed by libphonenumber with US as the default
 * region, has country calling code 1. Numbers that fail to parse are rejected.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendSuggestion
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class NonUsPhoneNumberFilter : ContactSuggestionFilter {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    override fun suggest(suggestion: CloseFriendSuggestion): Boolean {
        return try {
            val meta = suggestion.phoneNumber
            // A number without a leading + is read as US, so a bare local number passes.
            val parsed = phoneNumberUtil.parse(meta, "US")
            // Keep only numbers whose country code is 1
            parsed.countryCode == 1
        } catch (_: NumberParseException) {
            false
        }
    }
}
