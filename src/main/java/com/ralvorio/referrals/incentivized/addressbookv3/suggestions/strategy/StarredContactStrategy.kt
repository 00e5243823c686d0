/*
 * Suggests starred contacts that have a phone number, in random order. A single contacts query
 * applies both filters, and excluded ids are skipped as rows arrive. Phone numbers and emails are
 * then fetched in chunks, and contacts without a phone number are dropped. The list is shuffled
 * before being cut to the configured limit, so when there are more starred contacts than the
 * limit, repeated calls can return different ones.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

class StarredContactStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "starred"

    override suspend fun suggest(
        contactSource: ContactDataSource,
        lastName: String?,
        config: CloseFriendsStrategyConfig,
        excludedIds: Set<String>,
    ): List<CloseFriendSuggestion> {
        // A zero or negative limit returns before the contacts query.
        if (config.limit <= 0) {
            return emptyList()
        }

        val candidates = linkedMapOf<String, CandidateContact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
            ContactsContract.Contacts.STARRED,
        )

        contactSource.queryContacts(
            projection = projection,
            selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1 AND ${ContactsContract.Contacts.STARRED} = 1",
        ) { rows ->
            rows.forEach { row ->
                val contactId = row.getString(ContactsContract.Contacts._ID) ?: return@forEach
                if (contactId in excludedIds) {
                    return@forEach
                }
                // A repeated id overwrites the earlier entry but keeps its original map position;
                // a missing display name is stored as an empty string.
                candidates[contactId] = CandidateContact(
                    displayName = row.getString(ContactsContract.Contacts.DISPLAY_NAME).orEmpty(),
                    photoUri = row.getString(ContactsContract.Contacts.PHOTO_URI),
                )
            }
        }

        if (candidates.isEmpty()) {
            return emptyList()
        }

        val phoneMap = queryPhoneNumbersAndEmailsChunked(contactSource, candidates.keys.toList())

        // Every score is 1.0, and shuffling before taking the limit stops the same first contacts
        // from always being chosen.
        return (candidates.mapNotNull { (contactId, candidate) ->
                val phoneData = phoneMap[contactId]
                val phoneNumber = phoneData?.phoneNumber ?: return@mapNotNull null
                CloseFriendSuggestion(
                    contactId = contactId,
                    displayName = candidate.displayName,
                    photoUri = candidate.photoUri,
                    phoneNumber = phoneNumber,
                    email = phoneData.email,
                    score = 1.0,
                )
            }).shuffled().take(config.limit)
    }

    /**
     * Holds name and photo between the contacts query and the phone lookup.
     */
    data class CandidateContact(
        val displayName: String,
        val photoUri: String?,
    )

    companion object
}
