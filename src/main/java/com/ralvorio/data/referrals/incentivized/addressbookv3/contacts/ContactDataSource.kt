/*
 * Declares suspending contacts queries that hand the rows to a callback as a Sequence of
 * ContactRecord and return whatever the callback returns.
 */
package com.ralvorio.data.referrals.incentivized.addressbookv3.contacts

import android.net.Uri

interface ContactDataSource {

  /**
   * Defaults for selection and selectionArgs are declared here, and overrides inherit them.
   */
  suspend fun <T> queryContacts(
    projection: Array<String>,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    callback: (contacts: Sequence<ContactRecord>) -> T,
  ): T

  suspend fun <T> queryData(
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    callback: (contacts: Sequence<ContactRecord>) -> T,
  ): T

  suspend fun <T> query(
    uri: Uri,
    projection: Array<String>,
    selection: String?,
    selectionArgs: Array<String>?,
    callback: (contacts: Sequence<ContactRecord>) -> T,
  ): T
}
