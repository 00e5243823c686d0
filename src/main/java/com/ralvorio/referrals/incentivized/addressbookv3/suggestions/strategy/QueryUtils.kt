package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

import android.provider.ContactsContract
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactRecord

/**
 * Most bound arguments a single query may carry; every chunk size is derived from it.
 */
private const val maxQueryArgs = 999

/**
 * Queries contacts in chunks of at most [maxQueryArgs] IDs.
 *
 * @param source the contact data source.
 * @param ids the IDs to operate on.
 * @param projection the columns to include in the query.
 * @param buildSelection builds the WHERE clause for each chunk from the joined chunk string.
 * @param buildArgs returns the selection args for each chunk.
 * @param rowAction called for every row.
 */
suspend fun queryContactsChunked(
    source: ContactDataSource,
    ids: Collection<String>,
    projection: Array<String>,
    buildSelection: (String) -> String,
    buildArgs: (List<String>) -> Array<String>,
    rowAction: (ContactRecord) -> Unit,
) {
    // Empty input issues no query.
    if (ids.isEmpty()) return

    val idsList = ids.toList()

    // Example: 2,500 IDs run as three queries of 999, 999 and 502.
    idsList.chunked(maxQueryArgs).forEach { chunk ->
        val selection = buildSelection(chunk.joinToString(",") { "?" })
        val selectionArgs = buildArgs(chunk)

        source.queryContacts(projection, selection, selectionArgs) { rows -> rows.forEach(rowAction) }
    }
}

/**
 * Queries [ContactsContract.Data] in chunks of at most [maxQueryArgs] IDs.
 *
 * All chunks share a single result map.
 *
 * @param source the contact data source.
 * @param ids the list of IDs to operate on.
 * @param projection the columns to include in the data query.
 * @param buildSelection builds the WHERE clause for each [ContactsContract.Data] chunk
 *   from the joined chunk string.
 * @param buildArgs returns the selection args for each chunk.
 * @param rowAction called for every cursor row; a returned pair is stored in the result.
 * @return map of the keys and values returned by [rowAction].
 */
suspend fun <T> queryContactDataChunked(
    source: ContactDataSource,
    ids: List<String>,
    projection: Array<String>,
    buildSelection: (String) -> String,
    buildArgs: (List<String>) -> Array<String>,
    rowAction: (ContactRecord) -> Pair<String, T>?,
): Map<String, T> {
    if (ids.isEmpty()) return emptyMap()

    val result = mutableMapOf<String, T>()

    // One result map spans all chunks; a key returned again overwrites the earlier value.
    ids.chunked(maxQueryArgs).forEach { chunk ->
        val selection = buildSelection(chunk.joinToString(",") { "?" })
        val selectionArgs = buildArgs(chunk)

        source.queryData(projection, selection, selectionArgs) { rows ->
            rows.forEach { row -> rowAction(row)?.let { (id, value) -> result[id] = value } }
        }
    }

    return result
}

/**
 * Queries the phone numbers and e-mail addresses of the given contacts from
 * [ContactsContract.Data] in chunks; two selection args are taken by the mimetypes.
 *
 * @param source the contact data source.
 * @param ids the list of IDs to operate on.
 * @return map of contact ID -> phone number and e-mail.
 */
suspend fun queryPhoneNumbersAndEmailsChunked(
    source: ContactDataSource,
    ids: List<String>,
): Map<String, PhoneAndEmail> {
    if (ids.isEmpty()) return emptyMap()

    val result = mutableMapOf<String, PhoneAndEmail>()

    // Two slots go to the mimetype args, so each query carries 997 IDs + 2 = 999 args.
    ids.chunked(maxQueryArgs - 2).forEach { chunk ->
        val idsFormatted = chunk.joinToString(",") { "?" }
        val projection = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
        )
        val selection = "${ContactsContract.Data.MIMETYPE} IN (?, ?)" +
            " AND ${ContactsContract.Data.CONTACT_ID} IN ($idsFormatted)"
        // The mimetype args come first to match the placeholder order in the selection.
        val selectionArgs = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            *chunk.toTypedArray(),
        )

        source.queryData(projection, selection, selectionArgs) { rows ->
            rows.forEach { row ->
                val contactId = row.getString(ContactsContract.Data.CONTACT_ID) ?: return@forEach

                // An entry is created for every row's contact, so both fields can end up null.
                val values = result.getOrPut(contactId) {
                    PhoneAndEmail(phoneNumber = null, email = null)
                }
                when (row.getString(ContactsContract.Data.MIMETYPE)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // The first non-blank number is kept; the email branch does the same.
                        row.getString(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            ?.takeIf { it.isNotBlank() && values.phoneNumber == null }
                            ?.let { result[contactId] = values.copy(phoneNumber = it) }
                    }

                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        row.getString(ContactsContract.CommonDataKinds.Email.ADDRESS)
                            ?.takeIf { it.isNotBlank() && values.email == null }
                            ?.let { result[contactId] = values.copy(email = it) }
                    }
                }
            }
        }
    }

    return result
}
