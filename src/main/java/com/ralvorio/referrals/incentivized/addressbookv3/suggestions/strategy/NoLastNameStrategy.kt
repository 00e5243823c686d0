/*
 * Picks close-friend suggestions from contacts saved with a given name and no family name. suggest
 * first reads structured-name data rows to collect matching ids that are also in candidates. It
 * then looks up those contacts, keeping only ones with a phone number and a display name. Finally
 * it fetches phone and email for them and builds fixed-score suggestions, capped at config.limit.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Suggests contacts saved with a first name but no last name.
 */
class NoLastNameStrategy : CloseFriendsSuggestionStrategy {

    override val strategyId = "no_last_name"

    override suspend fun suggest(
        source: ContactDataSource,
        userId: String?,
        config: CloseFriendsStrategyConfig,
        candidates: Set<String>
    ): List<CloseFriendSuggestion> {
        // A zero or negative limit returns before any query runs.
        if (config.limit <= 0) return emptyList()

        // A contact with more than one matching name row is added once, in first-seen order.
        val noLastNameIds = LinkedHashSet<String>()
        // Matches only structured-name rows, with the MIME type bound through the ? argument,
        // whose given name is non-empty and whose family name is null or empty; a row holding only
        // a family name is excluded.
        source.queryData(
            projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
            ),
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND " +
                "${ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME} IS NOT NULL AND " +
                "${ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME} != '' AND " +
                "(${ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME} IS NULL OR " +
                "${ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME} = '')",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE),
            callback = { rows -> rows.forEach { cursor ->
                val contactId = cursor.getString(ContactsContract.Data.CONTACT_ID)
                if (contactId != null && contactId in candidates) {
                    noLastNameIds.add(contactId)
                }
            } }
        )
        if (noLastNameIds.isEmpty()) return emptyList()

        data class CandidateContact(val displayName: String, val photoUri: String?)

        // mutableMapOf returns a LinkedHashMap, so suggestions keep the order in which contact
        // rows come back.
        val contacts = mutableMapOf<String, CandidateContact>()
        // The first lambda turns a placeholder string into an IN clause that also requires a phone
        // number, and the second turns a collection of ids into the bound arguments, one per
        // placeholder.
        queryContactsChunked(
            source,
            noLastNameIds,
            arrayOf("_id", "display_name", "photo_uri", "has_phone_number"),
            { placeholders -> "_id IN ($placeholders) AND has_phone_number = 1" },
            { ids -> ids.toTypedArray() }
        ) { cursor ->
            val contactId = cursor.getString("_id")
            val displayName = cursor.getString("display_name")
            // Rows without an id or display name are skipped, so a contact can pass the name
            // filter and still be missing here.
            if (contactId != null && displayName != null) {
                contacts[contactId] = CandidateContact(displayName, cursor.getString("photo_uri"))
            }
        }
        if (contacts.isEmpty()) return emptyList()

        val combinedDataMap = queryPhoneNumbersAndEmailsChunked(source, contacts.keys.toList())

        // Contacts lacking lookup data or a phone number are dropped before take, so the limit
        // counts only usable suggestions.
        return contacts.mapNotNull { (contactId, contact) ->
            val combinedData = combinedDataMap[contactId] ?: return@mapNotNull null
            val phoneNumber = combinedData.phoneNumber ?: return@mapNotNull null
            CloseFriendSuggestion(
                contactId = contactId,
                displayName = contact.displayName,
                photoUri = contact.photoUri,
                phoneNumber = phoneNumber,
                email = combinedData.email,
                score = 1.0
            )
        }.take(config.limit)
    }

    companion object {
        private const val ZERO_INDEX = 0
    }
}
