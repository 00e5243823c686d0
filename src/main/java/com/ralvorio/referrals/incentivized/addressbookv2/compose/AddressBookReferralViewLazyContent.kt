/*
 * Builds the rows of the referral address book list in a fixed order: top bar, header, an optional
 * search field, the contact rows, an optional empty state and the terms row. Each fixed row gets
 * an integer key from 1 to 5 and a composable content object built from the stored state, texts
 * and callbacks. Which optional rows appear depends only on the state type and on whether
 * addressBookData is null.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

internal class AddressBookReferralViewLazyContent(
    private val state: AddressBookViewState,
    private val addressBookData: AddressBookData?,
    private val onInviteContactClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onCloseIconClicked: () -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val dirty: Int,
    private val onInviteContactsClicked: () -> Unit,
    private val onShareMyLinkClicked: () -> Unit,
    private val expireInfoText: String,
    private val referralHeader: String,
    private val referralContent: String,
    private val onSearchFocused: () -> Unit,
    private val viewTexts: AddressBookViewText,
    private val termsAndConditionsSlot: @Composable () -> Unit,
    private val dirty1: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = 1,
            content = composableLambdaInstance(
                1117516635,
                true,
                AddressBookReferralViewTopBar(
                    onCloseIconClicked,
                    onPastReferralClicked,
                    dirty,
                )
            )
        )

        scope.item(
            key = 2,
            content = composableLambdaInstance(
                -1440959420,
                true,
                AddressBookReferralViewHeader(
                    state,
                    onInviteContactsClicked,
                    onShareMyLinkClicked,
                    dirty,
                    expireInfoText,
                    referralHeader,
                    referralContent
                )
            )
        )

        // This is true for ShowContactsList unless the first contact is still Loading. An empty
        // contact list gives null, which is not Loading, so it also counts as true.
        val hasReferralsPending = state is AddressBookViewState.ShowContactsList && state.data.contacts.firstOrNull()?.inviteStatus != InviteStatus.Loading
        // This is true only for EmptyContacts with isSearch set, so an EmptyContacts state whose
        // isSearch is true still shows the key 3 row even though there are no contacts.
        val isSearch = state is AddressBookViewState.EmptyContacts && state.isSearch
        if (hasReferralsPending || isSearch) {
            scope.item(
                key = 3,
                content = composableLambdaInstance(
                    663632288,
                    true,
                    AddressBookReferralViewSearchFocus(
                        onSearchFocused,
                        dirty
                    )
                )
            )
        }

        // addContactList adds the contact rows here, between the search field and the empty state,
        // so the order of these calls sets their place in the list.
        addContactList(
            scope = scope,
            addressBookData = addressBookData,
            onInviteContactClicked = onInviteContactClicked,
            onResendInviteContactsClicked = onResendInviteContactsClicked
        )

        // When there is no address book data, the key 4 row takes the place of the contact list
        // and is given onInviteContactsClicked.
        if (addressBookData == null) {
            scope.item(
                key = 4,
                content = composableLambdaInstance(
                    462847305,
                    true,
                    AddressBookReferralViewEmptyState(
                        viewTexts,
                        onInviteContactsClicked,
                        dirty
                    )
                )
            )
        }

        // The terms row is added in every case. It is the only row that receives dirty1; the other
        // rows receive dirty.
        scope.item(
            key = 5,
            content = composableLambdaInstance(
                -208828125,
                true,
                AddressBookReferralViewTerms(
                    termsAndConditionsSlot,
                    dirty1
                )
            )
        )
    }
}
