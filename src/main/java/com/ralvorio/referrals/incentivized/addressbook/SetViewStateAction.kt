/*
 * Writes the given state straight into the view model's _viewState holder, replacing the previous
 * value with no comparison or merging.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.addressbook.AddressBookViewState

private class SetViewStateAction(
    private val viewModel: AddressBookReferralViewModel,
    private val viewState: AddressBookViewState,
) {
    suspend fun run() {
        viewModel._viewState.value = viewState
    }
}
