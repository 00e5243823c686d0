/*
 * Suggests contacts whose structured-name family name equals the given last name exactly. It reads
 * name data rows matching that family name, collecting contact ids and skipping excluded ones.
 * Those ids are then looked up in chunks, keeping only contacts with a phone number. Phone numbers
 * and emails are fetched next, and contacts without a phone number are dropped. Every suggestion
 * scores 1.0, so the result keeps candidate order and is only cut to the configured limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

class SameLastNameStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "same_last_name"

    override suspend fun suggest(
        contactSource: ContactDataSource,
        lastName: String?,
        config: CloseFriendsStrategyConfig,
        excludedIds: Set<String>,
    ): List<CloseFriendSuggestion> {
        data class CandidateContact(
            val displayName: String,
            val photoUri: String?,
        )

        // A null or blank last name, or a zero or negative limit, returns nothing before any
        // query.
        if (lastName.isNullOrBlank() || config.limit <= 0) {
            return emptyList()
        }

        // A linked set keeps one entry per contact even when it has several matching name rows, in
        // first-seen order.
        val contactIds = linkedSetOf<String>()
        contactSource.queryData(
            projection = arrayOf(
                Phone.CONTACT_ID,
                StructuredName.GIVEN_NAME,
                StructuredName.FAMILY_NAME,
            ),
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${StructuredName.FAMILY_NAME} = ?",
            selectionArgs = arrayOf(
                StructuredName.CONTENT_ITEM_TYPE,
                lastName,
            ),
        ) { rows ->
            rows.forEach { row ->
                val contactId = row.getString(ContactsContract.Data.CONTACT_ID) ?: return@forEach
                if (contactId in excludedIds) {
                    return@forEach
                }
                contactIds.add(contactId)
            }
        }

        if (contactIds.isEmpty()) {
            return emptyList()
        }

        // Unlike the relation lookup, a contact with no display name is kept here with an empty
        // name rather than skipped.
        val candidates = linkedMapOf<String, CandidateContact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
        )

        // Looks up candidates in chunks, with one IN placeholder per id of the chunk.
        // Contacts without a phone number are filtered out here.
        queryContactsChunked(
            source = contactSource,
            ids = contactIds,
            projection = projection,
            buildSelection = { placeholders -> "${ContactsContract.Contacts._ID} IN ($placeholders) AND ${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1" },
            buildArgs = { chunk -> chunk.toTypedArray() },
            rowAction = { row ->
                row.getString(ContactsContract.Contacts._ID)?.let { contactId ->
                    candidates[contactId] = CandidateContact(
                        displayName = row.getString(ContactsContract.Contacts.DISPLAY_NAME).orEmpty(),
                        photoUri = row.getString(ContactsContract.Contacts.PHOTO_URI),
                    )
                }
            },
        )

        // Empty when every collected id lacked a phone number or failed the contact lookup.
        if (candidates.isEmpty()) {
            return emptyList()
        }

        val phoneMap = queryPhoneNumbersAndEmailsChunked(contactSource, candidates.keys.toList())

        // With a constant score there is nothing to sort, so the limit keeps the first candidates
        // in the order the contact rows came back.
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

    companion object
}
