/*
 * Reads the device contacts, turns them into address book items and publishes them in the view
 * state, then either uploads the contacts or only loads close friend suggestions. runSyncContacts
 * does the work. It writes both the addressBookItems field and mutableViewState, and sendInvite
 * later reads that field. The empty-contacts, upload and no-upload branches each finish by
 * clearing isInProgress. syncContacts is a separate, simpler path that puts a given list and the
 * tracked suggestions into viewStateFlow.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

/**
 * Puts the given contacts and the tracked close friend suggestions into the view state.
 */
internal suspend fun AddressBookReferralViewModel.syncContacts(
    contacts: List<AddressBookItem>
) {
    // The suggestions are fetched before the update so both fields change in a single state
    // update.
    val closeFriendSuggestions = getAndTrackCloseFriendSuggestions()

    viewStateFlow.update {
        it.copy(
            addressBookItems = contacts,
            closeFriendSuggestions = closeFriendSuggestions
        )
    }
}

/**
 * The upload jobs are started in the given scope, so that scope owns them while this function
 * waits for their results.
 */
internal suspend fun AddressBookReferralViewModel.runSyncContacts(scope: CoroutineScope) {
    val deviceContacts = try {
        localContactsRepository.fetchData(
            requireContext().contentResolver,
            requireContext().resources,
        )
    } catch (e: Exception) {
        // A failure to read contacts is logged and then handled as an empty address book.
        logger.error(
            message = "AddressBookReferralViewModel.syncContacts",
            throwable = e,
        )
        emptyList()
    }

    // With no contacts, an EMPTY alert toast event is sent and the items are cleared, and the
    // function returns before any upload starts.
    if (deviceContacts.isEmpty()) {
        eventsMutable.setSingleEventValue(
            AddressbookReferralEvent.ShowAlertToast(AddressBookReferralViewModel.AlertToastKind.EMPTY),
        )
        mutableViewState.update {
            it.copy(
                isReadyToSubmit = false,
                isInProgress = false,
                addressBookItems = emptyList(),
            )
        }
        return
    }

    // Submission stays disabled while the items are built and synced.
    mutableViewState.update {
        it.copy(
            isReadyToSubmit = false,
        )
    }

    val passedAddressBookItems = mutableListOf<AddressBookItem>()
    deviceContacts.forEach { deviceContact ->
        val givenName = deviceContact.nameData?.givenName.orEmpty()
        val familyName = deviceContact.nameData?.familyName.orEmpty()
        // The photo falls back from photoUri to the first entry in photos, then to an empty
        // string.
        val photo = deviceContact.photoUri ?: deviceContact.photos.firstOrNull() ?: ""
        // Each phone number becomes its own item. A contact with two numbers and one email gives
        // three items that share the same names and photo.
        deviceContact.phoneNumbers.forEach { phoneNumber ->
            passedAddressBookItems.add(
                AddressBookItem(
                    memberName = deviceContact.nameData?.displayName ?: phoneNumber.number,
                    contactText = phoneNumber.number,
                    typeLabel = phoneNumber.label,
                    inviteStatus = InviteStatus.Loading,
                    addressBookItemType = AddressBookItemType.Phone,
                    uniqueContactId = phoneNumber.contactId,
                    normalizedContactText = phoneNumber.normalizedNumber,
                    givenName = givenName,
                    familyName = familyName,
                    photoUri = photo,
                ),
            )
        }
        // For email items, emailEncrypted is used as the normalized text instead of the raw
        // address.
        deviceContact.emails.forEach { email ->
            passedAddressBookItems.add(
                AddressBookItem(
                    memberName = deviceContact.nameData?.displayName ?: email.email,
                    contactText = email.email,
                    typeLabel = email.label,
                    inviteStatus = InviteStatus.Loading,
                    addressBookItemType = AddressBookItemType.Email,
                    uniqueContactId = email.contactId,
                    normalizedContactText = email.emailEncrypted,
                    givenName = givenName,
                    familyName = familyName,
                    photoUri = photo,
                ),
            )
        }
    }
    addressBookItems = passedAddressBookItems
    mutableViewState.update {
        it.copy(
            addressBookItems = passedAddressBookItems,
        )
    }

    if (shouldSyncContactsUseCase()) {
        // Upload the contacts in parallel chunks
        val chunks = deviceContacts.chunked(configVars.contactsSyncChunkSize())
        // The device contacts are chunked, not the flattened items. For example, 250 contacts with
        // a chunk size of 100 give three parallel uploads of 100, 100 and 50. The chunk size must
        // be positive or chunked throws.
        val deferredTries = chunks.map { chunk ->
            scope.async {
                addressBookRepository.uploadContacts(chunk)
            }
        }
        // If any upload throws instead of returning a Try, awaitAll rethrows and the remaining
        // steps are skipped.
        val results = deferredTries.awaitAll()

        handleSyncResult(results, passedAddressBookItems)

        // The sync is recorded only when every chunk succeeded, so a single failed chunk leaves it
        // unrecorded.
        if (results.all { it is Try.Success<*> }) {
            shouldSyncContactsUseCase.onContactsSynced()
        }
        mutableViewState.update {
            it.copy(
                isInProgress = false,
            )
        }
    } else {
        // When no upload is needed, only the suggestions are loaded, and they go into
        // closeFriends.
        val closeFriendsResult = getAndTrackCloseFriendSuggestions()
        mutableViewState.update {
            it.copy(
                isInProgress = false,
                closeFriends = closeFriendsResult,
            )
        }
    }
}
