/*
 * Renders the page header as a lazy-list item from the address book view state and the close and
 * past-referrals callbacks.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvorio.referrals.addressbook.AddressBookViewState

internal class AddressBookReferralViewHeader(
    private val state: AddressBookViewState,
    private val onCloseIconClick: () -> Unit,
    private val onPastReferralClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Only showPastReferrals is read from the state, so no other state field reaches the
        // header.
        PageHeader(
            showPastReferrals = state.showPastReferrals,
            onCloseIconClick = onCloseIconClick,
            onPastReferralsClick = onPastReferralClick,
        )
    }
}
