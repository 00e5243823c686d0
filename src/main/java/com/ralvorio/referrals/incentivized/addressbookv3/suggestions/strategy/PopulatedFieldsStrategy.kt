/*
 * Scores address-book contacts for close-friend suggestions in two passes over a
 * ContactDataSource. The first pass reads Contacts rows that have a phone number and counts each
 * row's non-null, non-ignored columns into a ContactInfo keyed by contact ID. The second pass
 * reads Data rows for those IDs through queryContactDataChunked. It collects the first phone
 * number and e-mail and the set of tracked mimetypes that carry a non-blank value. The two results
 * are merged, contacts without a phone number are dropped, and the rest are sorted by total count
 * and cut to the configured limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Ranks contacts by how many populated fields they have.
 *
 * - Source query : `ContactsContract.Contacts` filtered to `HAS_PHONE_NUMBER = 1`
 * - Strategy name: `populated_fields`
 * - Limit        : [CloseFriendsStrategyConfig.limit]
 * - Criteria     : more populated fields = higher score; contacts without a phone number are dropped
 */
class PopulatedFieldsStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "populated_fields"

    /**
     * Per-contact accumulator. fieldCount first holds the Contacts-row count and is raised in the
     * merge step, while phoneNumber and email stay null until the Data pass fills them in.
     */
    data class ContactInfo(
        val displayName: String,
        val photoUri: String?,
        val fieldCount: Int,
        val phoneNumber: String? = null,
        val email: String? = null,
    )

    /**
     * The Contacts query has to run before the Data query, because the Data query is limited to
     * the IDs the first pass kept.
     */
    override suspend fun suggest(
        source: ContactDataSource,
        locale: String?,
        config: CloseFriendsStrategyConfig,
        excludedTypeIds: Set<String>,
    ): List<CloseFriendSuggestion> {
        /**
         * A zero or negative limit returns an empty list without touching the source.
         */
        if (config.limit <= 0) return emptyList()

        /**
         * Keyed by contact ID, so a repeated ID replaces the earlier entry. mutableMapOf keeps
         * insertion order, and that order later decides how equal scores are ranked.
         */
        val candidates = mutableMapOf<String, ContactInfo>()

        source.queryContacts(
            projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.PHOTO_URI,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.STARRED,
                ContactsContract.Contacts.CUSTOM_RINGTONE,
                ContactsContract.Contacts.SEND_TO_VOICEMAIL,
            ),
            selection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1",
        ) { rows ->
            rows.forEach { cursor ->
                val id = cursor.getString(ContactsContract.Contacts._ID)
                    ?: return@forEach
                // Rows whose ID is in excludedTypeIds are skipped, as are rows with no ID or no
                // display name.
                if (id in excludedTypeIds) return@forEach
                val displayName =
                    cursor.getString(ContactsContract.Contacts.DISPLAY_NAME)
                        ?: return@forEach
                // A missing photo URI is kept as null instead of dropping the row.
                val photoUri = cursor.getString(ContactsContract.Contacts.PHOTO_URI)
                // Counts the non-empty columns of the row, leaving out the ignored ones.
                val fieldCount = cursor.data.count { (column, value) ->
                    column !in ignoredColumns && value != null
                }
                // The base count excludes only null values, so a stored 0 still counts. If a row's
                // data holds non-null _ID, display name, HAS_PHONE_NUMBER and STARRED, and every
                // other column is ignored or null, the count is 4.
                candidates[id] = ContactInfo(displayName, photoUri, fieldCount)
            }
        }

        /**
         * Skips the Data query when every Contacts row was filtered out.
         */
        if (candidates.isEmpty()) return emptyList()

        /**
         * queryContactDataChunked splits these IDs into groups of at most 999 placeholders per
         * query.
         */
        val candidateIds = candidates.keys.toList()
        /**
         * Holds, per contact, the distinct mimetypes that carried a non-blank tracked value.
         * Because it is a set, two e-mail rows add only one.
         */
        val contactData = mutableMapOf<String, MutableSet<String>>()
        /**
         * Holds the first phone number and e-mail seen per contact, in Data row order.
         */
        val phoneNumbers = mutableMapOf<String, String>()
        val emails = mutableMapOf<String, String>()
        /**
         * rowAction always returns null, so the helper's returned map stays empty and is ignored.
         * All output goes into the three local maps.
         */
        queryContactDataChunked<Unit>(
            source = source,
            ids = candidateIds,
            projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Nickname.NAME,
                ContactsContract.CommonDataKinds.Note.NOTE,
                ContactsContract.CommonDataKinds.Event.START_DATE,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                ContactsContract.CommonDataKinds.Organization.COMPANY,
                ContactsContract.CommonDataKinds.Relation.NAME,
                ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            ),
            buildSelection = { joinedIds -> "${ContactsContract.Data.CONTACT_ID} IN ($joinedIds)" },
            buildArgs = { chunk -> chunk.toTypedArray() },
        ) { cursor ->
            val contactId = cursor.getString(ContactsContract.Data.CONTACT_ID) ?: return@queryContactDataChunked null
            // Rows with no contact ID or no mimetype are skipped before any map entry is made.
            val mimetype = cursor.getString(ContactsContract.Data.MIMETYPE) ?: return@queryContactDataChunked null
            // An entry is created for every row, phone rows included, so a contact with only phone
            // rows still reaches the merge loop and gets its number.
            val fields = contactData.getOrPut(contactId) { mutableSetOf() }
            // Phone rows supply the number but never add to fields, so having a phone number does
            // not raise the score.
            if (mimetype == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                // getOrPut keeps the first non-null number, and later phone rows for the same
                // contact are ignored.
                cursor.getString(ContactsContract.CommonDataKinds.Phone.NUMBER)?.let { number ->
                    phoneNumbers.getOrPut(contactId) { number }
                }
            } else {
                // An e-mail row both records the first address and can also count as a tracked
                // field in the check below.
                if (mimetype == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) {
                    cursor.getString(ContactsContract.CommonDataKinds.Email.ADDRESS)?.let { address -> emails.getOrPut(contactId) { address } }
                }
                // Index i of trackedFields pairs with trackedMimetypes[i], so each column is read
                // only on rows of its own mimetype. For example, an Organization row with a
                // non-blank COMPANY adds its mimetype, while a Note row with a blank NOTE adds
                // nothing.
                if (trackedFields.indices.any { index -> trackedMimetypes[index] == mimetype && !cursor.getString(trackedFields[index].first).isNullOrBlank() }) {
                    fields.add(mimetype)
                }
            }
            null
        }

        /**
         * Only contacts with at least one Data row are updated. The rest keep a null phone number
         * and are removed by the filter below.
         */
        for ((contactId, dataValues) in contactData) {
            // Entries whose ID is not in candidates are skipped.
            val info = candidates[contactId] ?: continue
            // Adds the distinct tracked mimetypes to the base count. For example, a base of 4 with
            // e-mail and organization values becomes 6.
            candidates[contactId] = info.copy(
                fieldCount = info.fieldCount + dataValues.size,
                phoneNumber = phoneNumbers[contactId],
                email = emails[contactId],
            )
        }

        /**
         * sortedByDescending is stable, so equal counts keep the candidates' insertion order. The
         * phoneNumber!! below relies on this filter having removed null numbers.
         */
        return candidates.entries
            .filter { it.value.phoneNumber != null }
            .sortedByDescending { it.value.fieldCount }
            .take(config.limit)
            .map { (contactId, info) ->
                CloseFriendSuggestion(
                    contactId = contactId,
                    displayName = info.displayName,
                    phoneNumber = info.phoneNumber!!,
                    email = info.email,
                    photoUri = info.photoUri,
                    score = info.fieldCount.toDouble(),
                )
            }
    }

    internal companion object {
        /**
         * Values in these columns are left out of the base count, so lookup keys, photos,
         * ringtones and voicemail settings do not raise a contact's score.
         */
        internal val ignoredColumns = listOf(
            ContactsContract.Data.LOOKUP_KEY,
            ContactsContract.Data.PHOTO_URI,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI,
            ContactsContract.Data.CUSTOM_RINGTONE,
            ContactsContract.Data.SEND_TO_VOICEMAIL,
        )

        /**
         * Each entry's column must also stand in the Data projection; rows are read by column name.
         */
        private val trackedFields = listOf(
            ContactsContract.CommonDataKinds.Email.ADDRESS to "email",
            ContactsContract.CommonDataKinds.Nickname.NAME to "nickname",
            ContactsContract.CommonDataKinds.Note.NOTE to "note",
            ContactsContract.CommonDataKinds.Event.START_DATE to "event",
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS to "address",
            ContactsContract.CommonDataKinds.Organization.COMPANY to "organization",
            ContactsContract.CommonDataKinds.Relation.NAME to "relation",
            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME to "middle_name",
            ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID to "group",
        )

        /**
         * Mimetype of each [trackedFields] entry, in the same order; a column only counts on rows
         * of its own mimetype.
         */
        private val trackedMimetypes = listOf(
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE,
        )
    }
}
