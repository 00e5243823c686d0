/*
 * Holds the address book view state, its callbacks and a terms-and-conditions composable so they
 * can be passed around as one object and rendered later; invoking it draws
 * AddressBookReferralSearchView with every stored value forwarded unchanged.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookItem

@Suppress("FunctionName")
internal class SearchViewContent(
    private val state: AddressBookViewState,
    private val onCloseIconClicked: () -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val onSearchTextChanged: (String) -> Unit,
    private val onExitSearchMode: () -> Unit,
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactClicked: (AddressBookItem) -> Unit,
    private val termsAndConditionsSlot: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AddressBookReferralSearchView(
            state = state,
            onCloseIconClicked = onCloseIconClicked,
            onPastReferralClicked = onPastReferralClicked,
            onSearchTextChanged = onSearchTextChanged,
            onExitSearchMode = onExitSearchMode,
            onInviteContactsClicked = onInviteContactsClicked,
            onResendInviteContactClicked = onResendInviteContactClicked,
            termsAndConditionsSlot = termsAndConditionsSlot,
        )
    }
}
