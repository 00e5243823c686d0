/*
 * Drives the address book screen: it reads the device contacts, syncs them in chunks with a remote
 * address book service, and publishes the merged invite status of each phone number and email as a
 * view state. The state is held in a CachedState backed by the SavedStateHandle and exposed as
 * LiveData. One-shot invite events go through a separate LiveData. syncContacts moves the state
 * from Loading through an optional partial list to EmptyContacts, ErrorSyncing or the final list.
 * sendInvite then rewrites one entry of that list.
 */
package com.ralvorio.referrals.addressbook

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.utils.legacy.getAddressbookSalt
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.addressbook.AddressBookViewState.EmptyContacts
import com.ralvorio.referrals.addressbook.AddressBookViewState.ErrorSyncing
import com.ralvorio.referrals.addressbook.AddressBookViewState.Loading
import com.ralvorio.referrals.addressbook.AddressBookViewState.ShowContactsList
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * savedStateHandle and context are supplied at creation through Factory, and the other
 * dependencies are injected. The application context is handed to AndroidViewModel so that
 * getApplication in syncContacts can reach the content resolver and resources.
 */
class AddressBookViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted context: Context,
    private val configVars: AddressBookConfigVars,
    private val loggerManager: LoggerManager,
    private val localAddressBookRepo: LocalAddressBookContactsRepository,
    private val nativeApiAddressBookRepo: NativeApiAddressBookRepository,
    private val trackingManager: TrackingManager
) : AndroidViewModel(context.applicationContext as Application) {

    companion object {
        /**
         * SavedStateHandle key under which didStartBefore stores its flag.
         */
        const val KEY_LAUNCH_FLAG = "launchFlag"
        const val KEY_CONTACTS_DATA = "contacts"

        /**
         * Static so callers without access to the private trackingManager can still report.
         * syncContacts passes the number of address entries, not contacts: two contacts with two
         * phones and one email each give 6.
         */
        @JvmStatic
        fun trackListScreenView(vm: AddressBookViewModel, size: Int) {
            vm.trackingManager.trackScreen(
                "Addressbook - Contacts List",
                mapOf("contactListSize" to size)
            )
        }

        /**
         * Passes the interaction first and the screen name second to the trackInteraction
         * extension.
         */
        @JvmStatic
        fun trackInteraction(vm: AddressBookViewModel, currentScreen: String, interactionThatHappened: String) {
            vm.trackingManager.trackInteraction(
                interactionThatHappened,
                currentScreen
            )
        }
    }

    /**
     * Launch flag kept in the SavedStateHandle with a default of false, so it survives state
     * restoration; callers read and set it.
     */
    internal val didStartBefore = CachedValue(savedStateHandle, KEY_LAUNCH_FLAG, false)
    /**
     * Persisted under the key "state" and starting as Loading(false). Every state change in this
     * class goes through setValue on it.
     */
    private val cachedViewState = CachedState<AddressBookViewState>(
        savedStateHandle, "state", Loading(false)
    )

    /**
     * Carries ShowLoading and SendContactInvite events, each wrapped by setSingleEvent.
     */
    private val _inviteContactEvent = MutableLiveData<SingleEvent<AddressBookEvent>>()
    val inviteContactEvent: LiveData<SingleEvent<AddressBookEvent>> = _inviteContactEvent

    val viewState = cachedViewState.asLiveData()

    /**
     * Works only when the current state is ShowContactsList. Otherwise only ShowLoading is
     * emitted. The state written later is built from the contact list that is current when the
     * network call returns, or from the copy taken here if the state is no longer a list.
     */
    fun sendInvite(item: AddressBookItem) {
        // Emitted before the state check, so the UI gets a loading event even when no list is
        // shown and nothing else follows.
        _inviteContactEvent.setSingleEvent(AddressBookEvent.ShowLoading)

        (cachedViewState.getValue() as? ShowContactsList)?.data?.contacts?.toMutableList()
            ?.let { contacts ->
                val interactionThatHappened = if (item.inviteStatus == InviteStatus.Invited) {
                    "Addressbook - Resend button"
                } else {
                    "Addressbook - Invite button"

                }
                // The button name is "Resend" when the item is already Invited and "Invite"
                // otherwise. The item's type and current status go along as properties.
                ActivationSuccessTracker.trackInteraction(
                    trackingManager,
                    interactionThatHappened,
                    "Addressbook - Contacts List",
                    mapOf(
                        "contactType" to item.contactType.name,
                        "contactInviteStatus" to item.inviteStatus.name
                    )
                )

                // Runs in viewModelScope, so the update is dropped if the view model is cleared
                // before the call returns.
                viewModelScope.launch {
                    val result = nativeApiAddressBookRepo.markContactInvited(item)
                    // The result is only logged. On a failure the entry is still marked Invited
                    // and SendContactInvite is still emitted.
                    when (result) {
                        is Try.Failure -> loggerManager.error(result.exception)
                        is Try.Success -> loggerManager.logInfoTo("Successfuly marked contact as invited")
                    }

                    // Re-reads the state after the suspend call, so a list written meanwhile, for
                    // example by a finished sync, is kept instead of the copy taken before the
                    // call.
                    val latestContacts =
                        (cachedViewState.getValue() as? ShowContactsList)?.data?.contacts ?: contacts
                    // Entries are compared to item by equality, so every entry equal to it is
                    // changed. Entries that differ in any field stay as they are.
                    val updatedContacts = latestContacts.map { original ->
                        if (original == item) {
                            original.copy(inviteStatus = InviteStatus.Invited)
                        } else {
                            original
                        }
                    }

                    // Replaces the whole state with a list, even if the state had moved away from
                    // a list during the call.
                    cachedViewState.setValue(ShowContactsList(AddressBookData(updatedContacts)))
                    _inviteContactEvent.setSingleEvent(
                        AddressBookEvent.SendContactInvite(item)
                    )
                }
            }
    }

    fun syncContacts() {
        val app = getApplication<Application>()

        viewModelScope.launch {
            // Every sync starts from Loading, whatever state was shown before.
            cachedViewState.setValue(Loading(false))
            // Device contacts are read with the address book salt from the app context. Each
            // returned contact carries its phone numbers and emails with encrypted forms.
            val list = localAddressBookRepo.fetchData(
                getAddressbookSalt(app),
                app.contentResolver,
                app.resources
            )

            // With no contacts, no network call is made. The state becomes EmptyContacts and the
            // empty screen is tracked.
            if (list.isEmpty()) {
                cachedViewState.setValue(EmptyContacts(false))
                trackingManager.trackScreen(
                    "Addressbook - No Contacts",
                )

                return@launch
            }

            // convert to domain list
            // shown with a loading invite status until the sync finishes
            val contactsDomainData = list
                .flatMap { contact ->
                    (
                            contact.phoneNumbers.map { phone ->
                                AddressBookItem(
                                    displayName = (contact.nameData?.displayName
                                        ?: phone.formattedPhone),
                                    address = phone.formattedPhone,
                                    label = phone.label,
                                    contactType = AddressBookItemType.Phone,
                                    inviteStatus = InviteStatus.Loading,
                                    contactId = phone.contactId,
                                    encryptedAddress = phone.phoneEncrypted
                                )
                            } +
                                    contact.emails.map { email ->
                                        AddressBookItem(
                                            displayName = (contact.nameData?.displayName
                                                ?: email.email),
                                            address = email.email,
                                            label = email.label,
                                            contactType = AddressBookItemType.Email,
                                            inviteStatus = InviteStatus.Loading,
                                            contactId = email.contactId,
                                            encryptedAddress = email.emailEncrypted
                                        )
                                    }
                            )
                }
                .let { contacts -> AddressBookData(contacts) }

            // When enabled, the entries appear at once with a Loading invite status. Otherwise the
            // Loading state stays until the sync ends.
            if (configVars.showPartialLoadingView) {
                cachedViewState.setValue(ShowContactsList(contactsDomainData))
            }

            // Splits the raw contacts, not the entries, into groups of syncChunkSize and syncs all
            // groups concurrently. For example, 250 contacts with a size of 100 give three
            // requests of 100, 100 and 50. awaitAll returns the results in chunk order. chunked
            // throws if the size is not positive.
            val rawList = list
                .chunked(configVars.syncChunkSize)
                .map { chunk ->
                    async { nativeApiAddressBookRepo.syncContactsData(chunk) }
                }
                .awaitAll()

            // A single failed chunk turns the whole sync into ErrorSyncing, even if the other
            // chunks succeeded. Only the first failure's message is tracked, as "unknown" when it
            // is null.
            rawList.firstOrNull { it is Try.Failure }
                ?.let {
                    cachedViewState.setValue(ErrorSyncing)
                    trackingManager.trackScreen(
                        "Addressbook - Error Syncing contacts",
                        mapOf("errorMessage" to ((it as Try.Failure).exception.message ?: "unknown"))
                    )
                }
                ?: run {
                    // Every result is a Success on this path. All invite states from all chunks
                    // are flattened into one map from contact method value to domain status. When
                    // a key repeats, the later entry wins.
                    val statesCollection = rawList.map { (it as Try.Success<AddressBookResponse>).value }
                        .flatMap { it.invites }
                        .flatMap { it.inviteStates }
                        .map { it.contactMethod.value to AccountHealthBottomSheetViewModel.toDomainModel(it.inviteState) }
                        .associate { it }


                    // Each entry is looked up by its hashed address. An entry with no state in the
                    // response becomes NotInvited.
                    val updatedContacts = contactsDomainData.contacts.map { original ->
                        original.copy(
                            inviteStatus = statesCollection[original.hashedContactAddress]
                                ?: InviteStatus.NotInvited
                        )
                    }

                    val contactsState = ShowContactsList(AddressBookData(updatedContacts))
                    cachedViewState.setValue(contactsState)
                    // Tracked only after a successful sync.
                    trackListScreenView(
                        this@AddressBookViewModel,
                        contactsDomainData.contacts.size
                    )
                }
        }
    }

    /**
     * Reports the Allow Access tap on the permission screen, noting whether the system permission
     * dialog can still be shown.
     */
    fun trackAllowPermissionClicked(canRequestPermission: Boolean) {
        ActivationSuccessTracker.trackInteraction(
            trackingManager,
            "Addressbook - Allow Access",
            "Addressbook - Need Permission",
            mapOf("canRequestPermission" to canRequestPermission)
        )
    }

    /**
     * Reports a view of the permission screen with the same flag.
     */
    fun trackRequirePermissionScreen(canRequestPermission: Boolean) {
        trackingManager.trackScreen(
            "Addressbook - Need Permission",
            mapOf("canRequestPermission" to canRequestPermission)
        )
    }


    /**
     * Builds the view model from the per-screen SavedStateHandle and context. The other
     * constructor arguments come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, context: Context): AddressBookViewModel
    }
}
