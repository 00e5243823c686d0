/*
 * Picks close-friend suggestions from contacts whose saved first name looks like a nickname or
 * diminutive. suggest scans contacts that have a phone number and keeps those in candidates whose
 * first word passes isNickname. It then fetches phone and email for only the kept ids in one
 * follow-up lookup. Each contact that has a phone number becomes a suggestion with a fixed score
 * of 1.0, and the list is capped at config.limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Suggests contacts saved under a nickname or a diminutive form of their first name.
 */
class NamingAffinityStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "naming_affinity"

    override suspend fun suggest(
        source: ContactDataSource,
        userId: String?,
        config: CloseFriendsStrategyConfig,
        candidates: Set<String>
    ): List<CloseFriendSuggestion> {
        // A zero or negative limit can never yield a result, so it returns before any contact
        // query runs.
        if (config.limit <= 0) return emptyList()

        // Collects candidate contacts whose first name reads as a nickname.
        val allContacts = LinkedHashMap<String, CandidateContact>()
        source.queryContacts(
            projection = arrayOf("_id", "display_name", "photo_uri", "has_phone_number"),
            selection = "has_phone_number = 1",
            callback = { rows -> rows.forEach { cursor ->
                val contactId = cursor.getString("_id")
                val displayName = cursor.getString("display_name")
                if (contactId != null && contactId in candidates && displayName != null) {
                    // Only the first whitespace-separated word is tested, lowercased to match the
                    // lowercase name sets: "  Jenny Smith" trims and splits to "jenny". A blank
                    // display name leaves "", which isNickname rejects.
                    val firstName = displayName.trim().split(whitespacePattern, limit = 2).first().lowercase()
                    if (isNickname(firstName)) {
                        allContacts[contactId] = CandidateContact(displayName, cursor.getString("photo_uri"))
                    }
                }
            } }
        )
        if (allContacts.isEmpty()) return emptyList()

        // Phone and email are fetched only after the name filter, so this lookup covers just the
        // nickname matches.
        val combinedDataMap = queryPhoneNumbersAndEmailsChunked(source, allContacts.keys.toList())

        // Contacts with no entry in the lookup or no phone number are dropped before take, so the
        // limit counts only usable suggestions.
        return allContacts.mapNotNull { (contactId, contact) ->
            val combinedData = combinedDataMap[contactId] ?: return@mapNotNull null
            val phoneNumber = combinedData.phoneNumber ?: return@mapNotNull null
            CloseFriendSuggestion(
                contactId = contactId,
                displayName = contact.displayName,
                photoUri = contact.photoUri,
                phoneNumber = phoneNumber,
                email = combinedData.email,
                score = 1.0
            )
        }.take(config.limit)
    }

    /**
     * Decides in a fixed order: a listed nickname wins, a listed full name ending in y loses, and
     * otherwise the name must end in "ie" or "y" with a consonant just before that ending. "bobby"
     * strips to "bobb" and passes, "joey" strips to "joe" and fails on the vowel, and "katie"
     * strips to "kat" and passes.
     */
    private fun isNickname(firstName: String): Boolean {
        if (firstName in COMMON_NICKNAMES) return true
        // Names whose "-y" ending is part of the full name, not a diminutive.
        if (firstName in NAMES_ENDING_IN_Y) return false
        val stem = when {
            firstName.endsWith("ie") -> firstName.dropLast(2)
            firstName.endsWith("y") -> firstName.dropLast(1)
            else -> return false
        }
        // A bare "y" or "ie" leaves an empty stem, which is rejected; y is not in VOWELS, so it
        // counts as a consonant here.
        return stem.isNotEmpty() && stem.last() !in VOWELS
    }

    data class CandidateContact(val displayName: String, val photoUri: String?)

    companion object {
        /**
         * Compiled once and shared, since suggest splits every display name on it.
         */
        internal val whitespacePattern = Regex("\\s+")
        internal val VOWELS = setOf('a', 'e', 'i', 'o', 'u')

        /**
         * Checked only after COMMON_NICKNAMES, so it vetoes the ending rule but cannot override a
         * listed nickname.
         */
        internal val NAMES_ENDING_IN_Y = setOf(
            "anthony", "gregory", "timothy", "jeremy", "henry", "larry", "barry", "harry", "perry",
            "terry", "jerry", "mary", "gary", "cory", "rory", "tory"
        )

        /**
         * Common nicknames and short forms of first names (e.g. Elizabeth -> Liz/Lizzy/Betty).
         */
        internal val COMMON_NICKNAMES = setOf(
            "mike", "chris", "sam", "alex", "matt", "ben", "dan", "tom", "tim", "jim", "rob",
            "bob", "bill", "dave", "steve", "joe", "pat", "max", "nick", "jake", "zach", "josh",
            "brad", "andy", "tony", "rick", "jack", "will", "liz", "beth", "sue", "ann", "jen",
            "jess", "kate", "meg", "steph", "sam", "alex", "chris", "tina", "gina", "nina", "kim",
            "pam", "barb", "deb", "jan", "carol", "lizzy", "lizzie", "betty", "sally", "molly",
            "dolly", "polly", "jenny", "penny", "patty", "kelly", "holly", "missy",
            "sissy",

            // Spanish-language nicknames.
            "memo", "beto", "paco", "chuy", "pepe", "lalo", "nacho", "chico", "tito", "neto",

            // Informal nicknames.
            "skip", "chip", "trip", "bud", "buddy", "mac", "rocky", "tex", "red", "ace", "duke", "junior", "bubba"
        )
    }
}
