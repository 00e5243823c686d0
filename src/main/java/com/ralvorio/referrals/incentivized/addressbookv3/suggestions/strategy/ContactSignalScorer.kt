package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Scores the signals a Contacts row carries by itself: an emoji in the name, a photo, the star
 * and not sending calls to voicemail. A weight at or below zero adds nothing.
 */
class ContactSignalScorer {

    fun score(record: ContactRecord, weights: Map<String, Double>): Double {
        var score = 0.0
        fun add(field: String, present: Boolean) {
            val weight = weights[field] ?: 0.0
            if (weight > 0.0 && present) score += weight
        }
        add("emoji_in_name", EmojiInNameStrategy.containsEmoji(record.getString(ContactsContract.Contacts.DISPLAY_NAME)))
        add("has_photo", record.getString(ContactsContract.Contacts.PHOTO_URI) != null)
        add("is_starred", record.getBoolean(ContactsContract.Contacts.STARRED))
        // Only counted when the column was projected, so an absent column is not "not voicemail".
        add(
            "not_send_to_voicemail",
            ContactsContract.Contacts.SEND_TO_VOICEMAIL in record.data &&
                !record.getBoolean(ContactsContract.Contacts.SEND_TO_VOICEMAIL),
        )
        return score
    }
}
