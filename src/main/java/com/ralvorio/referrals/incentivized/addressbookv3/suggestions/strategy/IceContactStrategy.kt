/*
 * Suggests contacts marked as in-case-of-emergency, either through membership in a contact group
 * whose title has the word "ice" or "emergency", or through a display name containing "ICE". Ids
 * from both sources go into one LinkedHashSet, group members first and name matches after.
 * Excluded ids are removed, and a chunked contacts query keeps only ids that have a phone number.
 * Phone and email data is then fetched, and each contact with a phone gets a score 1.0 suggestion,
 * cut to config.limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.net.Uri
import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * The groups table URI is a constructor parameter and defaults to the platform groups URI.
 */
class IceContactStrategy(private val groupsUri: Uri = ContactsContract.Groups.CONTENT_URI) : CloseFriendsSuggestionStrategy {

    override val strategyId = "ice_contact"

    override suspend fun suggest(
        cursor: ContactDataSource,
        query: String?,
        config: CloseFriendsStrategyConfig,
        excluded: Set<String>
    ): List<CloseFriendSuggestion> {
        if (config.limit <= 0) return emptyList()

        val memberIds = LinkedHashSet<String>()
        // Fills memberIds in place, so group members come first; the set ignores later duplicates
        // from the name scan.
        findIceGroupMembers(cursor, memberIds)
        // Also collect contacts whose display name marks them as ICE
        cursor.queryContacts(
            projection = arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)
        ) { rows ->
            rows.forEach { row ->
                val id = row.getString(ContactsContract.Contacts._ID) ?: return@forEach
                // This is a case-sensitive substring test, so "ICE Mom" and "JANICE" both match
                // but "Ice Mom" does not.
                if (id !in excluded && row.getString(ContactsContract.Contacts.DISPLAY_NAME).orEmpty().contains("ICE")) {
                    memberIds.add(id)
                }
            }
        }
        if (memberIds.isEmpty()) return emptyList()
        // Group members were collected without the excluded check, so they are removed here.
        memberIds.removeAll(excluded)
        // Removing the excluded ids may leave nothing, so the set is checked again.
        if (memberIds.isEmpty()) return emptyList()

        // Hydrate metadata; keep only phone-bearing contacts
        data class CandidateContact(val displayName: String, val photoUri: String?)
        val byId = linkedMapOf<String, CandidateContact>()

        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        // The lambdas build an _ID IN (...) selection for each chunk of ids, binding one argument
        // per id.
        queryContactsChunked(
            source = cursor,
            ids = memberIds,
            projection = projection,
            buildSelection = { placeholders -> "${ContactsContract.Contacts._ID} IN ($placeholders)" },
            buildArgs = { chunk -> chunk.toTypedArray() }
        ) { row ->
            val id = row.getString(ContactsContract.Contacts._ID)
            // This query has no HAS_PHONE_NUMBER selection, so contacts without a phone are
            // filtered out row by row.
            if (id != null && row.getBoolean(ContactsContract.Contacts.HAS_PHONE_NUMBER)) {
                byId[id] = CandidateContact(
                    row.getString(ContactsContract.Contacts.DISPLAY_NAME).orEmpty(),
                    row.getString(ContactsContract.Contacts.PHOTO_URI)
                )
            }
        }
        if (byId.isEmpty()) return emptyList()

        val dataById = queryPhoneNumbersAndEmailsChunked(cursor, byId.keys.toList())
        val suggestions = buildList {
            for ((id, meta) in byId) {
                // Contacts with no data row or no phone number are skipped.
                val data = dataById[id] ?: continue
                val phone = data.phoneNumber ?: continue
                add(
                    CloseFriendSuggestion(
                        contactId = id,
                        displayName = meta.displayName,
                        photoUri = meta.photoUri,
                        phoneNumber = phone,
                        email = data.email,
                        score = 1.0
                    )
                )
            }
        }
        // The limit is applied only after all filtering, so dropped contacts take no slots.
        return suggestions.take(config.limit)
    }

    /**
     * Finds groups whose titles mark them as ICE, then adds to the caller's set the contact ids of
     * GroupMembership rows pointing at those groups.
     */
    private suspend fun findIceGroupMembers(cursor: ContactDataSource, outGroupMemberIds: LinkedHashSet<String>) {
        val iceGroupIds = mutableSetOf<String>()
        cursor.query(
            uri = groupsUri,
            projection = arrayOf(
                ContactsContract.Groups._ID,
                ContactsContract.Groups.TITLE
            ),
            selection = null, selectionArgs = null
        ) { rows ->
            rows.forEach { row ->
                // A group whose title names ICE or an emergency, in any case ("ICE", "In Case of Emergency").
                val title = row.getString(ContactsContract.Groups.TITLE)?.lowercase()
                val id = row.getString(ContactsContract.Groups._ID)
                // Splitting on non-word runs matches whole words only, so "In Case of Emergency"
                // matches through "emergency" while "Police" does not match.
                if (id != null && title != null && title.split(Regex("\\W+")).let { "ice" in it || "emergency" in it }) {
                    iceGroupIds.add(id)
                }
            }
        }
        // With no matching group, the data query is skipped.
        if (iceGroupIds.isEmpty()) return

        // Group membership rows of the ICE groups
        queryContactDataChunked<Unit>(
            source = cursor,
            ids = iceGroupIds.toList(),
            projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DATA1
            ),
            buildSelection = { placeholders ->
                "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.DATA1} IN ($placeholders)"
            },
            buildArgs = { chunk ->
                arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE) + chunk
            }
        ) { row ->
            row.getString(ContactsContract.Data.CONTACT_ID)?.let {
                outGroupMemberIds.add(it)
            }
            // The row handler works through its side effect on the caller's set and returns null
            // as its row value.
            null
        }
    }

    companion object
}
