package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource

/**
 * Reads the data rows (names, nickname, organization, relation, birthday, postal address, email,
 * phone) of the given contacts into one [ContactEnrichmentData] each.
 */
class ContactEnrichmentFetcher {

    /**
     * Every id gets an entry, also when it has no data rows; ids are bound as selection arguments.
     */
    suspend fun fetch(
        source: ContactDataSource,
        contactIds: List<String>,
        weights: Map<String, Double>,
    ): Map<String, ContactEnrichmentData> {
        val result = LinkedHashMap<String, ContactEnrichmentData>()
        contactIds.forEach { result[it] = ContactEnrichmentData() }
        if (contactIds.isEmpty()) return result

        queryContactDataChunked<Unit>(
            source = source,
            ids = contactIds,
            projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
            ),
            buildSelection = { placeholders ->
                "${ContactsContract.Data.MIMETYPE} IN (${MIME_TYPES.joinToString(",") { "?" }})" +
                    " AND ${ContactsContract.Data.CONTACT_ID} IN ($placeholders)"
            },
            buildArgs = { chunk -> MIME_TYPES + chunk },
        ) { record ->
            val cid = record.getString(ContactsContract.Data.CONTACT_ID) ?: return@queryContactDataChunked null
            val mimeType = record.getString(ContactsContract.Data.MIMETYPE) ?: return@queryContactDataChunked null
            // Rows of contacts that were not asked for are skipped.
            var current = result[cid] ?: return@queryContactDataChunked null
            current = when (mimeType) {
                StructuredName.CONTENT_ITEM_TYPE -> current.copy(
                    firstName = current.firstName ?: record.getString(StructuredName.GIVEN_NAME),
                    lastName = current.lastName ?: record.getString(StructuredName.FAMILY_NAME),
                )
                Nickname.CONTENT_ITEM_TYPE ->
                    if (!record.getString(Nickname.NAME).isNullOrBlank()) current.copy(hasNickname = true) else current
                Organization.CONTENT_ITEM_TYPE -> {
                    val orgName = record.getString(Organization.COMPANY)
                    if (!orgName.isNullOrBlank() && current.company == null) current.copy(company = orgName) else current
                }
                Relation.CONTENT_ITEM_TYPE -> current.copy(
                    hasRelation = true,
                    relationType = current.relationType ?: record.data2,
                )
                Event.CONTENT_ITEM_TYPE ->
                    if (record.data2 == Event.TYPE_BIRTHDAY) current.copy(hasBirthday = true) else current
                StructuredPostal.CONTENT_ITEM_TYPE ->
                    // The first postal row with a type decides both postal fields.
                    if (current.postalType == null) {
                        current.copy(
                            postalType = record.data2,
                            hasAddress = !record.getString(StructuredPostal.FORMATTED_ADDRESS).isNullOrBlank(),
                        )
                    } else current
                Email.CONTENT_ITEM_TYPE -> {
                    val email = record.getString(Email.ADDRESS)
                    if (!email.isNullOrBlank() && current.email == null) current.copy(email = email) else current
                }
                Phone.CONTENT_ITEM_TYPE -> {
                    val phone = record.getString(Phone.NUMBER)
                    if (!phone.isNullOrBlank() && current.phone == null) current.copy(phone = phone) else current
                }
                else -> current
            }
            result[cid] = current
            null
        }
        return result
    }

    companion object {
        private val MIME_TYPES = arrayOf(
            StructuredName.CONTENT_ITEM_TYPE,
            Nickname.CONTENT_ITEM_TYPE,
            Organization.CONTENT_ITEM_TYPE,
            Relation.CONTENT_ITEM_TYPE,
            Event.CONTENT_ITEM_TYPE,
            StructuredPostal.CONTENT_ITEM_TYPE,
            Email.CONTENT_ITEM_TYPE,
            Phone.CONTENT_ITEM_TYPE,
        )

        /**
         * A field counts only when its weight is above zero.
         */
        fun isFieldEnabled(field: String, weights: Map<String, Double>): Boolean =
            (weights[field] ?: 0.0) > 0.0
    }
}
