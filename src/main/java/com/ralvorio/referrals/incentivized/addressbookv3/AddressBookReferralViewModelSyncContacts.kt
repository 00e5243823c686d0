package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.data.referrals.model.AddressBookItem
import kotlinx.coroutines.flow.update

/**
 * Puts the given contacts and the tracked close friend suggestions into the view state.
 */
internal suspend fun AddressBookReferralViewModel.syncContacts(
    contacts: List<AddressBookItem>
) {
    // The suspend call runs before update, whose block may be retried and must not suspend.
    val closeFriendSuggestions = getAndTrackCloseFriendSuggestions()

    viewStateFlow.update {
        it.copy(
            addressBookItems = contacts,
            closeFriendSuggestions = closeFriendSuggestions
        )
    }
}
