package com.ralvorio.referrals.incentivized.addressbookv3

import kotlinx.coroutines.flow.update

/**
 * Handles search queries received from the view and filters the contacts based on the search
 * term. Also stores the search query in the view state.
 */
internal fun AddressBookReferralViewModel.searchContact(query: String) {
    // A null filter result shows an empty list instead of keeping the previous items.
    val results = filterContacts(query) ?: emptyList()
    viewStateFlow.update {
        it.copy(contacts = results, searchQuery = query)
    }
}
