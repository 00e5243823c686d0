/*
 * Filters the cached contacts with a case-insensitive substring match on address or display name
 * and publishes the result as the view state. An empty query matches every contact and gives
 * isSearch false. No match, or an empty cache, gives EmptyContacts with isSearch true.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookData

private class SearchContactAction(
    private val viewModel: AddressBookReferralViewModel,
    private val query: String,
) {
    suspend fun run() {
        val contacts = viewModel.cachedAddressBookData.value.contacts.filter { contact ->
            contact.contactAddress.contains(query, ignoreCase = true) ||
                    contact.displayName.contains(query, ignoreCase = true)
        }
        val newState = if (contacts.isEmpty()) {
            AddressBookViewState.EmptyContacts(isSearch = true)
        } else {
            AddressBookViewState.ShowContactsList(AddressBookData(contacts, isSearch = query.isNotEmpty()))
        }
        viewModel.setViewState(newState)
    }
}
