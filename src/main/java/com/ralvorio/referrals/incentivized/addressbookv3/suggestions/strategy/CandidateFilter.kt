package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Sequence processing logic for candidate containers.
 *
 * Handles the following strategy-specific patterns:
 * - **mode 0**: Emoji in Name -- flags display names containing a surrogate or a character that is
 *   neither a letter, a digit, matched by `Char.isWhitespace` nor in [EmojiInNameStrategy.NAME_PUNCTUATION].
 * - **mode 1**: Naming Affinity -- splits the display name, checks the first part against VOWELS,
 *   RY_ENDING_NAMES, COMMON_NICKNAMES and common nickname endings.
 * - **mode 2**: No Last Name -- collects contact IDs whose data2 value does not look like an email.
 * - **default**: Non-Work Email -- simple accumulation of display name and photo URI.
 */
internal class CandidateFilter(
    private val excludedIds: Set<String>,
    private val candidates: Any,
    private val helper: Any,
    private val mode: Int
) : (Sequence<ContactRecord>) -> Unit {

    /**
     * Each branch casts candidates (and helper) to the container its mode expects; a wrong class
     * throws ClassCastException.
     */
    override fun invoke(sequence: Sequence<ContactRecord>) {
        when (mode) {
            // Mode 0: EmojiInName -- looks for emoji-like characters in the display name.
            0 -> {
                @Suppress("UNCHECKED_CAST") val targetMap = candidates as LinkedHashMap<String, Any>

                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    if (id in targetMap) continue
                    val displayName = record.getString("display_name") ?: continue

                    if (displayName.isBlank()) continue
                    // Surrogate halves mark characters outside the Basic Multilingual Plane, which
                    // a Kotlin Char can only hold as two halves. Any other character that is not a
                    // letter, a digit, matched by isWhitespace or allowed also flags the name.
                    val containsEmoji = displayName.any { char ->
                        Character.isSurrogate(char) ||
                            char.code in 0x1F300 until 0x1FB00 ||
                            !(char.isLetterOrDigit() ||
                                char.isWhitespace() ||
                                char in EmojiInNameStrategy.NAME_PUNCTUATION)
                    }
                    if (!containsEmoji) continue

                    targetMap[id] = EmojiInNameStrategy.CandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }

            // Mode 1: NamingAffinity -- splits first name, checks against vowels/nicknames/endings.
            1 -> {
                @Suppress("UNCHECKED_CAST") val targetMap = candidates as LinkedHashMap<String, Any>

                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    if (id in targetMap) continue
                    val displayName = record.getString("display_name") ?: continue

                    if (displayName.isBlank()) continue
                    val firstNames = NamingAffinityStrategy.whitespacePattern.split(displayName.trim())

                    // First tokens of one or two characters, such as "Al" or "J", never qualify.
                    if (firstNames.isEmpty() || firstNames[0].length <= 2) continue

                    val firstName = firstNames[0].lowercase()

                    // Branches are tried in order, and the first match decides. Example: "Annie"
                    // matches the "ie" rule (5 > 4) but "Evie" (4) does not; "Marco" matches the
                    // "o" rule (length 5) but "Roberto" (7) does not unless it is in
                    // COMMON_NICKNAMES.
                    val matches = when {
                        firstName.endsWith("y") && firstName.length in 4..6 &&
                                firstName[firstName.length - 2] !in NamingAffinityStrategy.VOWELS &&
                                firstName !in NamingAffinityStrategy.NAMES_ENDING_IN_Y -> true

                        firstName.endsWith("ie") && firstName.length > 4 -> true
                        firstName.endsWith("ey") && firstName.length > 4 -> true
                        firstName.endsWith("o") && firstName.length in 4..5 -> true

                        firstName in NamingAffinityStrategy.COMMON_NICKNAMES -> true
                        else -> false
                    }

                    if (matches) {
                        targetMap[id] = NamingAffinityStrategy.CandidateContact(
                            displayName = displayName,
                            photoUri = record.getString("photo_uri")
                        )
                    }
                }
            }

            // Mode 2: NoLastName -- skips data2 values that contain both '@' and '.'.
            2 -> {
                @Suppress("UNCHECKED_CAST") val emailsSet = candidates as LinkedHashSet<String>

                for (record in sequence) {
                    val id = record.getString("contact_id") ?: continue
                    if (id in excludedIds) continue
                    if (id in emailsSet) continue

                    val email = record.getString("data2") ?: continue
                    if (email.isBlank()) continue
                    if ("@" in email && "." in email) continue
                    emailsSet.add(id)
                }
            }

            // Default: NonWorkEmail -- simple accumulation of display name and photo URI.
            else -> {
                @Suppress("UNCHECKED_CAST") val targetMap = candidates as LinkedHashMap<String, Any>

                @Suppress("UNCHECKED_CAST") val contactGroupIds = helper as Set<String>

                for (record in sequence) {
                    val id = record.getString("_id") ?: continue
                    if (id in excludedIds) continue
                    if (id in targetMap) continue
                    // In this mode, IDs in the helper set are excluded as well.
                    if (id in contactGroupIds) continue
                    val displayName = record.getString("display_name") ?: continue

                    targetMap[id] = NonWorkEmailCandidateContact(
                        displayName = displayName,
                        photoUri = record.getString("photo_uri")
                    )
                }
            }
        }
    }
}
