/*
 * Loads the device contacts and expands them into one entry per phone number and email. It then
 * asks the server, in parallel chunks, for each entry's invite status and publishes the merged
 * list as both cached data and view state. Entries start as Loading and may be shown that way
 * before the server answers. An empty address book, or any failed chunk, ends the sync early with
 * an alert toast event and an empty or error state. It runs as a CoroutineScope extension so the
 * chunk requests can be started with async in that scope.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.Application
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.getAddressbookSalt
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

private class SyncContactsAction(
    private val viewModel: AddressBookReferralViewModel,
) {
    suspend fun CoroutineScope.run() {
        val salt = getAddressbookSalt(viewModel.getApplication<Application>().applicationContext)
        val addresses = viewModel.localAddressBookRepo.fetchData(
            salt,
            viewModel.getApplication<Application>().contentResolver,
            viewModel.getApplication<Application>().resources
        )

        // No contacts on the device: show the empty toast and the empty state.
        if (addresses.isEmpty()) {
            // The toast event is set on mainDispatcher, while the view-state update on the next
            // line runs in the caller's context.
            withContext(viewModel.mainDispatcher) {
                viewModel._referralShareEvent.setSingleEvent(
                    AddressbookReferralEvent.ShowAlertToast(AddressBookReferralViewModel.AlertToastKind.EMPTY)
                )
            }
            viewModel.setViewState(AddressBookViewState.EmptyContacts(isSearch = false))
            return
        }

        // With the addressbook data received, we need to now seed the contact list for the UX until the network
        // returns with the correct InviteStatus data, which can include [InviteStatus.Invited].
        val contactsWithLoading = mutableListOf<AddressBookItem>()

        // Each contact gives one entry per phone number plus one per email, so a contact with two
        // numbers and one email gives three entries. When there is no name data, the display name
        // falls back to the address itself.
        addresses.forEach {
            it.phoneNumbers.forEach { phone ->
                contactsWithLoading.add(
                    AddressBookItem(
                        displayName = it.nameData?.displayName ?: phone.formattedPhone,
                        contactAddress = phone.formattedPhone,
                        contactLabel = phone.label,
                        contactType = AddressBookItemType.Phone,
                        inviteStatus = InviteStatus.Loading,
                        hashedContactAddress = phone.contactId,
                        encryptedContactAddress = phone.phoneEncrypted,
                    )
                )
            }
            it.emails.forEach { email ->
                contactsWithLoading.add(
                    AddressBookItem(
                        displayName = it.nameData?.displayName ?: email.email,
                        contactAddress = email.email,
                        contactLabel = email.label,
                        contactType = AddressBookItemType.Email,
                        inviteStatus = InviteStatus.Loading,
                        hashedContactAddress = email.contactId,
                        encryptedContactAddress = email.emailEncrypted,
                    )
                )
            }
        }

        val addressBookDataLoading = AddressBookData(contactsWithLoading)

        // The user sees the Loading list before the network returns only when
        // showPartialLoadingView is on. Otherwise the cache and the view state change only after
        // the sync finishes.
        if (viewModel.configVars.showPartialLoadingView) {
            viewModel.cachedAddressBookData.value = addressBookDataLoading
            viewModel.setViewState(AddressBookViewState.ShowContactsList(addressBookDataLoading))
        }

        // Chunking is done over device contacts, not entries. For example, 250 contacts with a
        // chunk size of 100 send three requests of 100, 100 and 50, all awaited together. A chunk
        // size of zero or less makes chunked throw.
        val networkResults = addresses.chunked(viewModel.configVars.syncChunkSize)
            .map { addresses ->
                async {
                    viewModel.nativeApiAddressBookRepo.syncContactsData(addresses)
                }
            }.awaitAll()

        // Only the first failure is reported. All other chunk results, successful or not, are
        // dropped, so no partial statuses are applied.
        val failure = networkResults.filterIsInstance<Try.Failure>().firstOrNull()

        if (failure != null) {

            if (failure.exception is HttpException) {
                viewModel.handleHttpException(failure.exception)
            }

            withContext(viewModel.mainDispatcher) {
                viewModel._referralShareEvent.setSingleEvent(
                    AddressbookReferralEvent.ShowAlertToast(AddressBookReferralViewModel.AlertToastKind.ERROR)
                )
            }
            viewModel.setViewState(AddressBookViewState.ErrorSyncing)
            return
        }

        val results = networkResults.map { it as Try.Success<AddressBookResponse> }

        // Map each hashed contact method to its invite status from the server and apply it
        // to the originally loaded contacts.
        val mappedContactInviteStatus = mutableMapOf<String, InviteStatus>()
        // Statuses are keyed by contact method value, and when two invite states share a key, the
        // one processed last wins.
        results.flatMap { it.value.invites }.forEach { invite ->
            invite.inviteStates.forEach { inviteState ->
                val localInviteStatus =  AccountHealthBottomSheetViewModel.toDomainModel(inviteState.inviteState)
                mappedContactInviteStatus[inviteState.contactMethod.value] = localInviteStatus
            }
        }

        val contactsWithUpdatedState = addressBookDataLoading.contacts.map { item ->
            val networkInviteStatus = mappedContactInviteStatus[item.hashedContactAddress] ?: InviteStatus.NotInvited
            item.copy(inviteStatus = networkInviteStatus)
        }

        val addressBookData = AddressBookData(contactsWithUpdatedState)
        viewModel.cachedAddressBookData.value = addressBookData
        viewModel.setViewState(AddressBookViewState.ShowContactsList(addressBookData))
    }
}
