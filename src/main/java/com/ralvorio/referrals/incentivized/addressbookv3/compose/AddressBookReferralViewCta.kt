/*
 * Stores the address book view state with invite and share callbacks, and renders them as one
 * lazy-list item through ReferralCTA.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvorio.referrals.addressbook.AddressBookViewState

internal class AddressBookReferralViewCta(
    private val state: AddressBookViewState,
    private val onInviteContactsClick: () -> Unit,
    private val onShareMyLinkClick: () -> Unit,
) {
    /**
     * Can only be called with a LazyItemScope receiver, such as inside an item block of a lazy
     * list.
     */
    @Composable
    fun LazyItemScope.Content() {
        ReferralCTA(
            state = state,
            onInviteContactsCtaClick = onInviteContactsClick,
            onShareMyLinkClick = onShareMyLinkClick,
        )
    }
}
