package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.InviteStatus
import kotlinx.coroutines.flow.update

/**
 * Marks the contact as invited, updates the contacts in memory and in the view state, and then
 * shares the referral with the contact.
 */
internal suspend fun AddressBookReferralViewModel.sendInvite(
    contact: AddressBookItem,
    contacts: List<AddressBookItem>,
    isResend: Boolean
) {
    markContactInvited(contact)

    // update the address book contact in memory with invite status
    val updatedContacts = (addressBookItems ?: contacts).map { ab ->
        if (ab == contact) {
            ab.copy(inviteStatus = InviteStatus.Invited)
        } else {
            ab
        }
    }
    addressBookItems = ArrayList(updatedContacts)

    viewStateFlow.update {
        // With a search query the filtered results are shown, otherwise all updated contacts.
        val results = it.searchQuery?.let { query -> filterContacts(query) } ?: updatedContacts
        it.copy(contacts = results)
    }

    val screenName =
        if (isResend) {
            "Address Book - Resend button"
        } else {
            "Address Book - Invite button"
        }

    // Sharing starts only after the invited status is in the view state.
    shareWithContact(contact, screenName)
}
