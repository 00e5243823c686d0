/*
 * Decides whether a contact suggestion is kept (true) or dropped (false) by comparing it with the
 * user's stored email and name. The email, first name and last name are normalized and read
 * lazily, once per filter instance, so later changes to the prefs are not seen. The email check
 * runs first and the name-token check second.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendSuggestion

/**
 * Filters out suggestions that appear to be the current user: an email equal to
 * the user's own, an email local part containing the user's full name, or a
 * contact name containing both the user's first and last names.
 */
class UserOwnContactFilter(@JvmField internal val userModelPrefs: UserModelPrefs) : ContactSuggestionFilter {

    companion object {
        private val separatorRegex = Regex("[._-]")
        private val whitespaceRegex = Regex("\\s+")
        @JvmStatic
        fun normalize(value: String?) = value?.trim()?.lowercase()?.takeIf { it.isNotBlank() }
    }

    private val ownEmail by lazy { normalize(userModelPrefs.email) }
    private val ownFirstName by lazy { normalize(userModelPrefs.firstName) }
    private val ownLastName by lazy { normalize(userModelPrefs.lastName) }

    override fun suggest(suggestion: CloseFriendSuggestion): Boolean {
        val ownEmail = ownEmail
        val ownFirstName = ownFirstName
        val ownLastName = ownLastName
        // When there is no own email and no complete name, nothing can match, so every suggestion
        // is kept.
        if (ownEmail == null && (ownFirstName == null || ownLastName == null)) return true

        val contactEmail = normalize(suggestion.email)
        if (contactEmail != null) {
            if (ownEmail != null && contactEmail == ownEmail) return false
            if (ownFirstName != null && ownLastName != null) {
                // For example, "ann" and "lee" give "annlee". A contact email such as "ann.lee@…"
                // has "annlee" as its local part once separators are removed, so it is dropped.
                val userFullName = "$ownFirstName$ownLastName".lowercase().takeIf { it.isNotBlank() }
                if (userFullName != null) {
                    // An email with no '@' yields an empty local part, which becomes null, so that
                    // address skips the full-name check.
                    val localPart = contactEmail.substringBefore('@', missingDelimiterValue = "")
                        .takeIf { it.isNotEmpty() }
                        ?.replace(separatorRegex, "")
                    if (localPart != null && localPart.contains(userFullName)) return false
                }
            }
        }

        if (ownFirstName == null || ownLastName == null) return true
        val contactNameTokens = normalize(suggestion.displayName)
            ?.split(whitespaceRegex)
            ?.filter { it.isNotBlank() }
            ?: return true
        if (contactNameTokens.isEmpty()) return true
        // Tokens must equal the names exactly. "Ann Lee" is dropped, while "Annie Lee" is kept
        // because "annie" is not "ann".
        return !(contactNameTokens.contains(ownFirstName) && contactNameTokens.contains(ownLastName))
    }
}
