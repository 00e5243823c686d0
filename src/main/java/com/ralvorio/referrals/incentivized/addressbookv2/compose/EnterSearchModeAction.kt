/*
 * Switches the screen into search mode by first notifying the view model of the search click and
 * then setting the shared search-mode flag to true.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class EnterSearchModeAction(private val viewModel:
    AddressBookReferralViewModel, private val isSearchMode: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        viewModel.onSearchClicked()
        // Writing this MutableState makes composables that read it recompose.
        isSearchMode.value = true
    }
}
