/*
 * Implements each refresh method by only referencing the matching ContactsContract content URI
 * constant, without running a query.
 */
package com.ralvorio.data.referrals.repo

import android.provider.ContactsContract

class ContactsContractProviderImpl : ContactsContractProvider {
  override fun refreshDeletedContacts() {
    ContactsContract.DeletedContacts.CONTENT_URI
  }

  override fun refreshContacts() {
    ContactsContract.Contacts.CONTENT_URI
  }
}
