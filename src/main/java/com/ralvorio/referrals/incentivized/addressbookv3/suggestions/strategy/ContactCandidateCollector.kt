/*
 * Turns a stream of contact records into scored suggestion candidates and appends each one to the
 * caller's candidates list. The caller owns seenIds, excludedIds, weights and the list. Because
 * seenIds is changed in place, later calls over other sequences skip contacts already taken. Each
 * signal adds its weight only when that weight is positive, so a contact's score is the sum of the
 * enabled weights it meets.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Scores contact records and pushes candidates that were neither seen before nor excluded
 * into a caller-supplied list.
 */
class ContactCandidateCollector(
    val seenIds: LinkedHashSet<String>,
    val excludedIds: Set<String>,
    val strategy: WeightedSuggestionStrategy,
    val weights: Map<String, Double>,
    val candidates: ArrayList<WeightedSuggestionStrategy.CandidateContact>
) : (Sequence<ContactRecord>) -> Unit {
    override fun invoke(sequence: Sequence<ContactRecord>) {
        for (record in sequence) {
            val contactId = record.getString("_id") ?: continue
            // A record without _id is skipped and never marked. An excluded id is also never added
            // to seenIds.
            if (seenIds.contains(contactId) || excludedIds.contains(contactId)) continue
            // The id is marked as seen before the name check, so a record with a null display_name
            // still blocks later records that carry the same id.
            seenIds.add(contactId)
            val displayName = record.getString("display_name") ?: continue

            var score = 0.0
            val starredWeight = weights["is_starred"] ?: 0.0
            if (starredWeight > 0.0 && record.getBoolean("starred")) {
                score += starredWeight
            }
            val photoWeight = weights["has_photo"] ?: 0.0
            if (photoWeight > 0.0) {
                val columns = record.data
                // A photo counts only when the photo_uri key is present and its value is not null.
                if (columns.containsKey("photo_uri") && columns["photo_uri"] != null) {
                    score += photoWeight
                }
            }
            val emojiWeight = weights["emoji_in_name"] ?: 0.0
            if (emojiWeight > 0.0 && !displayName.isBlank()) {
                // Surrogates and symbols other than letters, digits, whitespace or allowed punctuation count as emoji
                for (char in displayName) {
                    if (Character.isSurrogate(char) || char.code in 0x1F300 until 0x1FB00 ||
                        !(char.isLetterOrDigit() || char.isWhitespace() || char in EmojiInNameStrategy.NAME_PUNCTUATION)
                    ) {
                        score += emojiWeight
                        // The loop stops at the first matching char, so a contact gets the emoji
                        // weight at most once, however many symbols its name has.
                        break
                    }
                }
            }
            val voicemailWeight = weights["not_send_to_voicemail"] ?: 0.0
            if (voicemailWeight > 0.0 && !record.getBoolean("send_to_voicemail")) {
                score += voicemailWeight
            }

            // Worked score: with is_starred 2.0, has_photo 1.0 and not_send_to_voicemail 0.5, a
            // starred contact with no photo who is not sent to voicemail scores 2.0 + 0.5 = 2.5.
            candidates.add(
                WeightedSuggestionStrategy.CandidateContact(
                    contactId,
                    displayName,
                    record.getString("photo_uri"),
                    score,
                )
            )
        }
    }
}
