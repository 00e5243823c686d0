package com.ralvorio.data.referrals.repo

import androidx.annotation.WorkerThread

/**
 * Touches the content URIs of [android.provider.ContactsContract.Contacts] and
 * [android.provider.ContactsContract.DeletedContacts].
 */

interface ContactsContractProvider {

  /**
   * Accesses [android.provider.ContactsContract.DeletedContacts.CONTENT_URI].
   */
  @WorkerThread
  fun refreshDeletedContacts()

  /**
   * Accesses [android.provider.ContactsContract.Contacts.CONTENT_URI].
   */
  @WorkerThread
  fun refreshContacts()
}
