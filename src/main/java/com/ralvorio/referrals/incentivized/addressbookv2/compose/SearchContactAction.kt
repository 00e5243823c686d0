/*
 * Forwards each search query string unchanged to the view model's searchContact, exposing it as a
 * (String) -> Unit callback.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class SearchContactAction(
        private val viewModel: AddressBookReferralViewModel) : (String) -> Unit {

    override fun invoke(searchQuery: String) = viewModel.searchContact(searchQuery)
}
