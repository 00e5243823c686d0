/*
 * Reads the newest contact-update and contact-deletion timestamps from the Android contacts
 * provider. Each public method first calls the matching ContactsContractProvider method. It then
 * builds a query on the content URI, limited to FETCH_ROW_LIMIT rows and sorted newest first on
 * the timestamp column. queryLongValue runs that query and returns the first row's timestamp, or
 * 0.
 */
package com.ralvorio.data.referrals.repo

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

class ContactsChangeRepositoryImpl(
  context: Context,
  private val contactsProvider: ContactsContractProvider
) : ContactsChangeRepository {

  private val contentResolver = context.contentResolver

  override fun getLatestContactUpdateTime(): Long {

    contactsProvider.refreshContacts()

    // The limit parameter asks for at most FETCH_ROW_LIMIT rows; with the DESC sort, the first row
    // carries the largest update timestamp.
    val uri = ContactsContract.Contacts.CONTENT_URI.buildUpon()
      .appendQueryParameter(
        "limit", FETCH_ROW_LIMIT.toString()
      ).build()

    val projection = arrayOf(
      ContactsContract.Contacts._ID,
      ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP
    )

    val columnName = ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP
    val sortOrder = "$columnName DESC"

    return queryLongValue(uri, projection, columnName, sortOrder)
  }


  override fun getLatestDeletedContactTime(): Long {

    contactsProvider.refreshDeletedContacts()

    val uri = ContactsContract.DeletedContacts.CONTENT_URI.buildUpon()
      .appendQueryParameter(
        "limit", FETCH_ROW_LIMIT.toString()
      ).build()

    val projection = arrayOf(
      ContactsContract.DeletedContacts.CONTACT_ID,
      ContactsContract.DeletedContacts.CONTACT_DELETED_TIMESTAMP
    )

    val columnName = ContactsContract.DeletedContacts.CONTACT_DELETED_TIMESTAMP
    val sortOrder = "$columnName DESC"

    return queryLongValue(uri, projection, columnName, sortOrder)
  }

  private fun queryLongValue(
    uri: Uri,
    projection: Array<String>,
    columnName: String,
    sortOrder: String
  ): Long {

    // Any exception thrown by the query or cursor, for example when the contacts permission is not
    // granted, becomes 0L, and a null cursor also ends as 0L through the trailing elvis, matching
    // the interface's zero-on-failure contract.
    return runCatching {
      contentResolver.query(uri, projection, null, null, sortOrder)?.use {
        // An empty result, such as no deleted contacts at all, skips to the 0L default.
        if (it.moveToFirst()) {
          val columnIndex = it.getColumnIndex(columnName)
          // getColumnIndex returns -1 when the column is not in the cursor, which also falls
          // through to 0L.
          if (columnIndex >= 0) {
            return@use it.getLong(columnIndex)
          }
        }
        return@use 0L
      }
    }.getOrElse { 0L } ?: 0L
  }
}
