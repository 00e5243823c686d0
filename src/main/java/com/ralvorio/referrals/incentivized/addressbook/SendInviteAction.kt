/*
 * Marks one contact as invited on the server, updates the cached list and the view state locally,
 * then starts the share flow for that contact. The local update and the share run whatever the
 * server returns. A failed call is only logged, and an HTTP failure is also handed to the view
 * model's HTTP exception handling.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.configvars.referral.model.ShareType

private class SendInviteAction(
    private val viewModel: AddressBookReferralViewModel,
    private val item: AddressBookItem,
    private val currentState: AddressBookViewState.ShowContactsList,
    private val resend: Boolean,
) {
    suspend fun run() {
        when (val result = viewModel.nativeApiAddressBookRepo.markContactInvited(item)) {
            is Try.Failure -> {
                viewModel.loggerManager.error(result.exception)
                if (result.exception is HttpException) {
                    viewModel.handleHttpException(result.exception)
                }
            }
            is Try.Success<*> -> {
                viewModel.loggerManager.logInfoTo("Successfuly marked contact as invited")
            }
        }

        // Contacts are matched by equality with item, so every entry equal to it becomes Invited
        // and all other entries keep their status.
        val updatedContacts = viewModel.cachedAddressBookData.value.contacts.map {
            if (it == item) {
                it.copy(inviteStatus = InviteStatus.Invited)
            } else it
        }
        // The search flag is copied from the state the user acted on, while the contacts come from
        // the whole cached list.
        val addressBookData = AddressBookData(updatedContacts, isSearch = currentState.data.isSearch)
        viewModel.cachedAddressBookData.value = addressBookData

        viewModel.setViewState(
            AddressBookViewState.ShowContactsList(
                addressBookData
            )
        )

        // Phone contacts share through SMS and email contacts through EMAIL. The resend flag only
        // switches the element name between the Resend and Invite button labels. The referral
        // source is read from the view model at the moment of the call.
        when (item.contactType) {
            AddressBookItemType.Phone ->
                viewModel.onReferralShare(
                    if (resend) "Address Book - Resend button" else "Address Book - Invite button",
                    "Refer a Friend Incentivized",
                    viewModel.referralSource.value,
                    ShareType.SMS,
                    item,
                )
            AddressBookItemType.Email ->
                viewModel.onReferralShare(
                    if (resend) "Address Book - Resend button" else "Address Book - Invite button",
                    "Refer a Friend Incentivized",
                    viewModel.referralSource.value,
                    ShareType.EMAIL,
                    item,
                )
        }
    }
}
