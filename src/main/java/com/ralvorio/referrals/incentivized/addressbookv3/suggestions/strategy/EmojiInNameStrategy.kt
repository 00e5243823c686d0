/*
 * Suggests close friends from device contacts whose display name holds at least one character from
 * a set of symbol-like Unicode categories. suggest reads phone-bearing contacts and keeps those
 * that are not excluded and pass containsEmoji, in an insertion-ordered map. It then fetches phone
 * and email data for those ids in chunks and builds one suggestion per contact that has a phone
 * number. Each suggestion has score 1.0, and the list is cut to config.limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

class EmojiInNameStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "emoji_in_name"

    override suspend fun suggest(
        cursor: ContactDataSource,
        query: String?,
        config: CloseFriendsStrategyConfig,
        excluded: Set<String>,
    ): List<CloseFriendSuggestion> {
        // A zero or negative limit returns before any contact query runs.
        if (config.limit <= 0) return emptyList()

        // 1) Query candidates (only contacts with at least one phone number)
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        val selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1"
        // Insertion order follows cursor row order, which the final list and take(limit) keep; a
        // repeated id overwrites its value but keeps its first position.
        val candidates = linkedMapOf<String, CandidateContact>()

        cursor.queryContacts(
            projection = projection,
            selection = selection
        ) { rows ->
            rows.forEach { row ->
                val id = row.getString(ContactsContract.Contacts._ID) ?: return@forEach
                val displayName = row.getString(ContactsContract.Contacts.DISPLAY_NAME)
                // A null display name makes containsEmoji return false, so such a contact never
                // becomes a candidate.
                if (id !in excluded && containsEmoji(displayName)) {
                    candidates[id] = CandidateContact(
                        displayName = displayName.orEmpty(),
                        photoUri = row.getString(ContactsContract.Contacts.PHOTO_URI)
                    )
                }
            }
        }

        // Skips the phone and email query when no name matched.
        if (candidates.isEmpty()) return emptyList()

        // 2) Hydrate phones/emails
        val dataById = queryPhoneNumbersAndEmailsChunked(cursor, candidates.keys.toList())

        // 3) Build final suggestions (one phone/email per contact) in cursor order
        val ordered = candidates.mapNotNull { (id, candidate) ->
            val data = dataById[id] ?: return@mapNotNull null
            // Candidates with no hydrated row or no phone number are dropped here, so the result
            // can be shorter than the candidate map.
            val phone = data.phoneNumber ?: return@mapNotNull null
            CloseFriendSuggestion(
                contactId = id,
                displayName = candidate.displayName,
                photoUri = candidate.photoUri,
                phoneNumber = phone,
                email = data.email,
                score = 1.0
            )
        }

        // The limit is applied after the drops, so with limit 2 and three candidates where the
        // first has no phone, the second and third are returned.
        return ordered.take(config.limit)
    }

    /**
     * Carries step-1 metadata per id until hydration; a null display name is stored as an empty
     * string.
     */
    data class CandidateContact(
        val displayName: String,
        val photoUri: String?
    )

    companion object {
        /** Unicode check for emoji-like characters in a name (symbols, modifiers, surrogates). */
        internal fun containsEmoji(name: String?): Boolean {
            if (name == null) return false
            // codePoints joins valid surrogate pairs into one code point, so most pictographic
            // emoji are caught as OTHER_SYMBOL and SURROGATE only matches lone halves; the
            // categories are broad, so "A+B" (MATH_SYMBOL), "$" or a combining accent also count.
            return name.codePoints().anyMatch { cp ->
                when (Character.getType(cp).toByte()) {
                    Character.CURRENCY_SYMBOL,
                    Character.NON_SPACING_MARK,
                    Character.MODIFIER_SYMBOL,
                    Character.MODIFIER_LETTER,
                    Character.MATH_SYMBOL,
                    Character.OTHER_SYMBOL,
                    Character.OTHER_NUMBER,
                    Character.SURROGATE -> true
                    else -> false
                }
            }
        }

        /** Punctuation characters that may appear in names. */
        internal val NAME_PUNCTUATION: Set<Char> = setOf('-', '\'', ',', '.', '!', '?', ':')
    }
}
