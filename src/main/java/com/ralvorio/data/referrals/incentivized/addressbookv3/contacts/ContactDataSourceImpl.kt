/*
 * Runs ContentResolver queries on the IO dispatcher. queryContacts and queryData fix the Contacts
 * or Data content URI and delegate to query. query converts cursor rows lazily into ContactRecord
 * maps holding only the projected columns, and closes the cursor once the callback returns.
 */
package com.ralvorio.data.referrals.incentivized.addressbookv3.contacts

import android.content.Context
import android.database.Cursor.FIELD_TYPE_INTEGER
import android.database.Cursor.FIELD_TYPE_STRING
import android.net.Uri
import android.provider.ContactsContract
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactDataSourceImpl @Inject constructor(
  private val context: Context,
) : ContactDataSource {

  override suspend fun <T> queryContacts(
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    callback: (contacts: Sequence<ContactRecord>) -> T): T {
    val uri = ContactsContract.Contacts.CONTENT_URI
    return query(uri, projection, selection, selectionArgs, callback)
  }

  override suspend fun <T> queryData(
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    callback: (contacts: Sequence<ContactRecord>) -> T): T {
    val uri = ContactsContract.Data.CONTENT_URI
    return query(uri, projection, selection, selectionArgs, callback)
  }

  override suspend fun <T> query(
    uri: Uri,
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    callback: (contacts: Sequence<ContactRecord>) -> T): T {
    // The callback must finish reading the sequence before returning, because use closes the
    // cursor afterwards and generateSequence yields a sequence that can be iterated only once; the
    // sort order argument is null, so rows arrive in the provider's default order.
    return withContext(Dispatchers.IO) {
      // Each row becomes a ContactRecord keyed by column; a null cursor yields an empty sequence.
      context.contentResolver.query(
        uri, projection, selection, selectionArgs, null
      )?.use {
        // Column indexes are looked up once per query rather than once per row.
        val indexMap = projection.associateWith(it::getColumnIndex)
        callback(generateSequence {
          // Returning null when moveToNext fails ends the sequence.
          if (it.moveToNext()) {
            ContactRecord(projection.associate { column ->
              column to when (it.getType(indexMap[column]!!)) {
                FIELD_TYPE_STRING -> it.getString(indexMap[column]!!)
                FIELD_TYPE_INTEGER -> it.getLong(indexMap[column]!!)
                else -> null
              }
            })
          } else null
        })
      }?:callback(emptySequence())
    }
  }
}
