package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Suggests contacts that were given a custom ringtone, all with the same score.
 */
class CustomRingtoneStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "custom_ringtone"

    override suspend fun suggest(
        contactSource: ContactDataSource,
        lastName: String?,
        config: CloseFriendsStrategyConfig,
        excludedIds: Set<String>,
    ): List<CloseFriendSuggestion> {
        if (config.limit <= 0) return emptyList()

        val candidates = linkedMapOf<String, CandidateContact>()
        contactSource.queryContacts(
            projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.CUSTOM_RINGTONE,
            ),
            selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1",
        ) { rows ->
            rows.forEach { row ->
                val id = row.getString(ContactsContract.Contacts._ID) ?: return@forEach
                // The first qualifying row of a contact is kept.
                if (id in excludedIds || id in candidates) return@forEach
                val displayName = row.getString(ContactsContract.Contacts.DISPLAY_NAME) ?: return@forEach
                // A missing ringtone and a blank one both leave the contact out.
                val ringtone = row.getString(ContactsContract.Contacts.CUSTOM_RINGTONE)
                if (ringtone.isNullOrBlank()) return@forEach
                candidates[id] = CandidateContact(displayName, row.getString(ContactsContract.Contacts.PHOTO_URI))
            }
        }
        if (candidates.isEmpty()) return emptyList()

        val phoneMap = queryPhoneNumbersAndEmailsChunked(contactSource, candidates.keys.toList())
        return candidates.mapNotNull { (contactId, candidate) ->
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
        }.take(config.limit)
    }

    data class CandidateContact(
        val displayName: String,
        val photoUri: String?,
    )
}
