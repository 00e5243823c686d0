/*
 * Suggests contacts who have a relation entry in the address book, ranked by how close that
 * relation is. It first reads every relation data row to map each contact id, minus the excluded
 * ones, to its best relation type. Then it queries each of those contacts on its own, keeping only
 * ones with a phone number and a display name. Phone numbers and emails are fetched in chunks, and
 * contacts without a phone number are dropped. Each remaining contact is scored by its relation
 * weight, sorted highest first and cut to the configured limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation as StructuredRelation
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

class RelationStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "relation"

    override suspend fun suggest(
        contactSource: ContactDataSource,
        lastName: String?,
        config: CloseFriendsStrategyConfig,
        excludedIds: Set<String>,
    ): List<CloseFriendSuggestion> {
        // Carries the best relation type alongside name and photo, so the score can be computed
        // after the phone lookup.
        data class CandidateContact(
            val displayName: String,
            val photoUri: String?,
            val relationType: Int,
        )

        // A zero or negative limit returns before any query runs.
        if (config.limit <= 0) {
            return emptyList()
        }

        // contact id -> relation type
        val contactIds = linkedMapOf<String, Int>()
        contactSource.queryData(
            projection = arrayOf(Phone.CONTACT_ID, StructuredRelation.TYPE),
            selection = "${ContactsContract.Data.MIMETYPE} = ?",
            selectionArgs = arrayOf(StructuredRelation.CONTENT_ITEM_TYPE),
        ) { rows ->
            rows.forEach { row ->
                val contactId = row.getString(Phone.CONTACT_ID) ?: return@forEach
                if (contactId in excludedIds) {
                    return@forEach
                }
                // A contact with several relation rows keeps its highest-weighted type (on a tie,
                // the earlier row's) and the map position of its first row.
                val type = row.data2 ?: 0
                val current = contactIds[contactId]
                // Example: a FRIEND row (5) then a SPOUSE row (10) for the same contact leaves
                // SPOUSE stored, while a second FRIEND row changes nothing because the test is
                // strict.
                if (current == null || relationWeight(type) > relationWeight(current)) {
                    contactIds[contactId] = type
                }
            }
        }

        if (contactIds.isEmpty()) {
            return emptyList()
        }

        val candidates = linkedMapOf<String, CandidateContact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
        )

        // One contacts query per id, so candidates come out in the order of the relation map, and
        // an id without a phone number yields no row.
        for ((id, relationType) in contactIds) {
            contactSource.queryContacts(
                projection = projection,
                selection = "${ContactsContract.Contacts._ID} = ? AND ${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1",
                selectionArgs = arrayOf(id),
            ) { rows ->
                rows.forEach { row ->
                    // A row without an id or a name suggests no one.
                    val contactId = row.getString(ContactsContract.Contacts._ID) ?: return@forEach
                    val displayName = row.getString(ContactsContract.Contacts.DISPLAY_NAME) ?: return@forEach
                    candidates[contactId] = CandidateContact(
                        displayName = displayName,
                        photoUri = row.getString(ContactsContract.Contacts.PHOTO_URI),
                        relationType = relationType,
                    )
                }
            }
        }

        if (candidates.isEmpty()) {
            return emptyList()
        }

        // Contacts absent from the phone map, or mapped without a number, are dropped in the step
        // below.
        val phoneMap = queryPhoneNumbersAndEmailsChunked(contactSource, candidates.keys.toList())

        // The sort is stable, so two contacts with equal weight, such as two siblings at 7, keep
        // their map order when the limit cuts the list.
        return candidates.mapNotNull { (contactId, candidate) ->
            val phoneData = phoneMap[contactId]
            val phoneNumber = phoneData?.phoneNumber ?: return@mapNotNull null
            CloseFriendSuggestion(
                contactId = contactId,
                displayName = candidate.displayName,
                photoUri = candidate.photoUri,
                phoneNumber = phoneNumber,
                email = phoneData.email,
                score = relationWeight(candidate.relationType).toDouble(),
            )
        }
            .sortedByDescending { it.score }
            .take(config.limit)
    }

    // Ranks relation types; unknown types get a middle weight.
    private fun relationWeight(type: Int): Int = when (type) {
        StructuredRelation.TYPE_SISTER,
        StructuredRelation.TYPE_BROTHER -> 7
        StructuredRelation.TYPE_MOTHER,
        StructuredRelation.TYPE_FATHER,
        StructuredRelation.TYPE_PARENT,
        StructuredRelation.TYPE_CHILD -> 8
        // Spouse has the top weight, so a spouse outranks every other relation type, and
        // referred-by, at 1, ranks below unknown types.
        StructuredRelation.TYPE_SPOUSE -> 10
        StructuredRelation.TYPE_RELATIVE -> 6
        StructuredRelation.TYPE_DOMESTIC_PARTNER -> 9
        StructuredRelation.TYPE_PARTNER -> 4
        StructuredRelation.TYPE_FRIEND -> 5
        StructuredRelation.TYPE_REFERRED_BY -> 1
        StructuredRelation.TYPE_MANAGER -> 2
        else -> 3
    }

    companion object
}
