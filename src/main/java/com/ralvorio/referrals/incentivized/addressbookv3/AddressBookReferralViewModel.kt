/*
 * Backs the incentivized address-book referral screen: it reads device contacts, syncs them with
 * the backend to learn each contact's invite status, and publishes one combined view state as
 * LiveData. Contacts flow from syncContacts through fetchDeviceContacts and the repository into
 * handleSyncResult, which stores the full list in addressBookItems and a possibly filtered copy in
 * viewStateFlow. Screen actions enter through handleEvent and become state updates, analytics
 * calls and one-shot events on eventsMutable. Sharing goes through onReferralShare, which fetches
 * a referral link and emits share options. Close-friend suggestions appear only if
 * setCloseFriendsEnabled(true) runs before a sync finishes.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.data.referrals.model.ReferralLinkData
import com.ralvorio.data.referrals.model.ReferralTrackerData
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.deeplink.referrals.ReferralType
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.InviteStatusEnum
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.repository.AddressBookRepository
import com.ralvorio.referrals.addressbook.repository.ui.LocalAddressBookContactsRepository
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker
import com.ralvorio.referrals.models.ReferralMessageDataModel
import com.ralvorio.referrals.models.TermsOfService
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.extensions.combineLiveData
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.ui.util.centsToDollarsText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The three assisted values come from Factory.create; the rest are injected. The base
 * AndroidViewModel gets context.applicationContext cast to Application, so the context passed in
 * must belong to an application whose application context is an Application.
 */
class AddressBookReferralViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted context: Context,
    @Assisted internal val referralSource: ReferralSourceTag,
    internal val referralShareFactory: ReferralShareFactory,
    internal val configVars: ReferralConfigVars,
    private val loggerManager: LoggerManager,
    private val localAddressBookRepo: LocalAddressBookContactsRepository,
    private val addressBookRepo: AddressBookRepository,
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
    referralInviteSentEventHandler: ReferralInviteSentEventHandler,
    internal val referralTracker: ReferralTracker,
    internal val shouldSyncContactsUseCase: ShouldSyncContactsUseCase,
    private val closeFriendsSuggestionUseCase: CloseFriendsSuggestionUseCase,
    private val userModelPrefs: UserModelPrefs,
    private val closeFriendsConfigVars: CloseFriendsConfigVars
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Set only through setCloseFriendsEnabled, which setContactsPermissionDenied also calls. It
     * gates suggestions in getAndTrackCloseFriendSuggestions and picks the close-friends
     * disclaimer in buildViewText.
     */
    internal var closeFriendsEnabled: Boolean = false
        private set

    /**
     * Records a screen view with the address-book status derived from the state. For example,
     * syncError with 12 contacts reports "Error" and size 0; no error and 12 contacts reports
     * "Authorized" and 12; no error and no contacts reports "No Contacts" and 0.
     */
    private fun trackViewedState(viewState: AddressBookViewState) {
        val addressBookAlready = when {
            viewState.syncError -> "Error"
            viewState.contacts.isEmpty() -> "No Contacts"
            else -> "Authorized"
        }
        val contactListSize =
            if (viewState.syncError || viewState.contacts.isEmpty()) 0 else viewState.contacts.size
        referralTracker.trackingManager.trackScreenView(
            "Refer a Friend Incentivized",
            mapOf(
                "addressBookStatus" to addressBookAlready,
                "contactListSize" to contactListSize,
                "screenContext" to referralSource.value,
                "errorMessage" to viewState.errorMessage.orEmpty()
            ),
            emptyList()
        )
    }

    /**
     * The full, unfiltered contact list with invite statuses. It stays null until the first
     * successful handleSyncResult. Searches filter this list, and sendInvite rewrites entries in
     * it after an invite.
     */
    internal var addressBookItems: ArrayList<AddressBookItem>? = null
    /**
     * The running full sync (device read plus backend sync). While it is active, a second full
     * sync request is ignored, and setContactsSkipped cancels it.
     */
    private var syncJob: Job? = null
    /**
     * The running backend-only re-sync of already loaded contacts. It is cancelled before any new
     * sync starts, so two re-syncs never finish in competing order.
     */
    private var contactsJob: Job? = null

    /**
     * Makes the exit survey appear at most once per view model instance; onClose sets it when the
     * sheet is opened.
     */
    private var exitSurveyShown = false

    /**
     * LazyThreadSafetyMode.NONE adds no locking. The flow is first touched while viewState is
     * built during construction, so it is created in the constructor, not on a later thread.
     */
    private val lazyViewStateFlow: Lazy<MutableStateFlow<AddressBookViewState>> =
        lazy(LazyThreadSafetyMode.NONE) {
            MutableStateFlow(AddressBookViewState())
        }
    internal val viewStateFlow: MutableStateFlow<AddressBookViewState> by lazyViewStateFlow

    private val isGeneratingLink = MutableStateFlow(false)

    /**
     * Four string resource ids in a shuffled order. The exit survey shows them in this order, and
     * the selected index is resolved against this same list when it is tracked.
     */
    private var exitSurveyOptionResIds: List<Int> =
        listOf(2131955941, 2131955942, 2131955943, 2131955944).shuffled()

    /**
     * The middle flow emits only when isLoadingContacts changes, including the first state, so a screen
     * view is tracked once per loading flip and not on every update. Its value is ignored here.
     * viewMode is SEARCH whenever searchQuery is non-null, including the empty query.
     */
    val viewState: LiveData<AddressBookViewState> = combine(
        viewStateFlow,
        viewStateFlow
            .distinctUntilChangedBy { it.isLoadingContacts }
            .onEach { trackViewedState(it) },
        isGeneratingLink
    ) { state, _, generatingLink ->
        state.copy(
            isGeneratingLink = generatingLink,
            viewMode = when {
                // Search wins over everything else. For example, searchQuery "" with 40 contacts
                // gives SEARCH, no query with 40 contacts gives CONTACT_LIST, and no query with 0
                // contacts gives INITIAL.
                state.searchQuery != null -> AddressBookViewState.ViewMode.SEARCH
                state.contacts.isNotEmpty() -> AddressBookViewState.ViewMode.CONTACT_LIST
                else -> AddressBookViewState.ViewMode.INITIAL
            },
            exitSurveyOptions = exitSurveyOptionResIds
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Stored in the SavedStateHandle under its key, so the toast state survives process
     * recreation.
     */
    internal val alertToastState =
        CachedState(savedStateHandle, "alertToastViewState", AlertToastViewState())
    /**
     * The alert toast state exposed to the screen as LiveData.
     */
    val alertToastFlow = alertToastState.asLiveData()
    /**
     * Holds the last fetched referral link. fetchReferralLinkData overwrites it on every call, and
     * a failed fetch stores null over an earlier link.
     */
    internal val referralLinkState = CachedState(savedStateHandle, "referralLinkData", null as ReferralLinkData?)

    /**
     * One-shot navigation and UI commands. SingleEvent wrapping lets each event be handled once,
     * even when the LiveData is re-observed.
     */
    internal val eventsMutable = MutableLiveData<SingleEvent<AddressbookReferralEvent>>()
    val events = eventsMutable

    /**
     * Counts invites sent since the alert toast was last shown. It lives in the SavedStateHandle,
     * so the count survives process recreation.
     */
    private val inviteCount = CachedValue(savedStateHandle, "addressBookInviteCount", 0)

    /**
     * Every invite-sent event adds one to a counter kept in the SavedStateHandle. The empty
     * forever-observer keeps the combined LiveData active, so counting goes on even when no screen
     * observes it, until this view model is cleared. The counter is reset to zero when the alert
     * toast is shown.
     */
    private val inviteCountObserver = Observer<Any?> { }
    private val inviteCountSource = combineLiveData(referralInviteSentEventHandler.events) {
        inviteCount.value = inviteCount.value + 1
    }

    /**
     * Starts counting as soon as the view model exists, independent of any screen lifecycle.
     */
    init {
        inviteCountSource.observeForever(inviteCountObserver)
    }

    /**
     * Pairs with the observeForever in init. Without this removal, the forever observer stays
     * registered after the view model is cleared.
     */
    override fun onCleared() {
        inviteCountSource.removeObserver(inviteCountObserver)
        super.onCleared()
    }

    /**
     * Builds the three link configs from configVars.referralCode and the IncentiveJars referral
     * type, then asks the share factory for a link. getOrNull turns a failed fetch into null, and
     * that result, null or not, becomes the new referralLinkState.
     */
    internal suspend fun fetchReferralLinkData(): ReferralLinkData? {
        referralShareFactory.let {
            val adjustConfig = it.createAdjustLinkConfig(configVars.referralCode)
            val shortLinkConfig = it.createShortLinkConfig()
            val deepLinkConfig = it.createDeepLinkConfig(ReferralType.IncentiveJars, configVars.referralCode)

            val referralLinkData = it.fetchReferralLink(adjustConfig, shortLinkConfig, deepLinkConfig).getOrNull()
            referralLinkState.value = referralLinkData
            return referralLinkData
        }
    }

    /**
     * Picks one of two paths. With resync false and contacts already loaded, only the backend sync
     * is repeated for the stored list, and the screen keeps showing it meanwhile. Otherwise it
     * runs a full sync that re-reads device contacts, unless a full sync is already running. For
     * example, resync true while syncJob is active returns at once. resync false with
     * addressBookItems still null falls through to the full sync.
     */
    fun syncContacts(resync: Boolean) {
        val contacts = addressBookItems
        // Captures the list before launching, so the backend-only sync works on the contacts as
        // they were at the time of the call.
        if (!resync && (contacts != null)) {
            /** cancel to avoid duplicates */
            contactsJob?.cancel()
            contactsJob = viewModelScope.launch {
                handleSyncResult(addressBookRepo.syncContacts(contacts), contacts)
            }
            return
        } else if (syncJob?.isActive == true) {
            return
        }
        /** cancel to avoid duplicates */
        contactsJob?.cancel()

        // Clears the old contacts, the search and any error before the new read. During a full
        // sync the screen shows the loading state instead of stale data.
        viewStateFlow.getAndUpdate { state ->
            state.copy(
                isLoadingContacts = true,
                isSyncingContacts = true,
                syncError = false,
                contacts = emptyList(),
                searchQuery = null,
                errorMessage = null
            )
        }
        syncJob = viewModelScope.launch {
            val deviceContacts = fetchDeviceContacts()
            // When the use case says not to sync, the empty result list has no failures.
            // handleSyncResult then marks every device contact NotInvited, and nothing is sent to
            // the backend.
            val syncResults = if (shouldSyncContactsUseCase()) {
                addressBookRepo.syncContacts(deviceContacts)
            } else {
                emptyList()
            }
            handleSyncResult(syncResults, deviceContacts)
        }
    }

    // One item per phone number and per email of each device contact, all Loading until the sync answers.
    private suspend fun fetchDeviceContacts(): List<AddressBookItem> {
        val app = getApplication<Application>()
        // Each device contact expands into one item per phone number plus one per email, all
        // sharing its contactId. For example, two phones and one email give three items. The
        // display name falls back to the number or address, and the avatar falls back to the first
        // photo, then to an empty string.
        return localAddressBookRepo.fetchData(app.contentResolver, app.resources).flatMap { contact ->
            val firstName = contact.nameData?.givenName.orEmpty()
            val lastName = contact.nameData?.familyName.orEmpty()
            val avatarUrl = contact.photoUri ?: contact.photos.firstOrNull().orEmpty()
            contact.phoneNumbers.map { phone ->
                AddressBookItem(
                    displayName = contact.nameData?.displayName ?: phone.formattedPhone,
                    contactAddress = phone.formattedPhone,
                    contactLabel = phone.label,
                    contactType = AddressBookItemType.Phone,
                    inviteStatus = InviteStatus.Loading,
                    contactId = contact.contactId,
                    hashedContactAddress = phone.phoneEncrypted,
                    firstName = firstName,
                    lastName = lastName,
                    avatarUrl = avatarUrl
                )
            } + contact.emails.map { email ->
                AddressBookItem(
                    displayName = contact.nameData?.displayName ?: email.email,
                    contactAddress = email.email,
                    contactLabel = email.label,
                    contactType = AddressBookItemType.Email,
                    inviteStatus = InviteStatus.Loading,
                    contactId = contact.contactId,
                    hashedContactAddress = email.emailEncrypted,
                    firstName = firstName,
                    lastName = lastName,
                    avatarUrl = avatarUrl
                )
            }
        }
    }

    /**
     * Applies backend sync results to the given contacts. Any single failure aborts the whole
     * update. Otherwise every contact gets the backend status for its hashed address, or
     * NotInvited when the backend returned none. The result then becomes addressBookItems and the
     * visible contacts.
     */
    internal suspend fun handleSyncResult(
        syncResults: List<Try<AddressBookResponse>>,
        contacts: List<AddressBookItem>
    ) {
        // Only the first failure is logged and reported. Successful responses in the same batch
        // are discarded once any call has failed.
        val failure = syncResults.firstOrNull { it is Try.Failure }
        if (failure is Try.Failure) {
            loggerManager.logErrorWithDefaults(failure.exception, "AddressbookReferralViewModel.handleSyncResult")
            if (failure.exception is HttpException) {
                // The HTTP-specific event is sent before the generic error toast, so the screen
                // receives both, in this order.
                eventsMutable.sendEvent(AddressbookReferralEvent.HandleHttpException(failure.exception))
            }
            eventsMutable.sendEvent(AddressbookReferralEvent.ShowAlertToast(AlertToastKind.ERROR))
            // Prefers the cause's message, then the exception's own message, then the generic
            // network error string.
            val message = failure.exception.cause?.message
                ?: failure.exception.message
                ?: NetworkErrorStringsDataModel.errorGeneric
            // The contacts field is left untouched. After a backend-only re-sync, the previously
            // loaded contacts stay visible with the error flag; after a full sync, they were
            // already cleared.
            viewStateFlow.getAndUpdate { state -> state.copy(isLoadingContacts = false, isSyncingContacts = false, syncError = true, errorMessage = message) }
            return
        }

        // Invite statuses from the backend, keyed by hashed contact address.
        // These overwrite the invite statuses of the local contacts.
        val inviteStatuses: Map<String, InviteStatus> = syncResults
            .map { it as Try.Success<AddressBookResponse> }
            .flatMap { it.value.invites }
            .flatMap { it.inviteStates }
            .associate { inviteState ->
                inviteState.contactMethod.value to when (inviteState.inviteState) {
                    // If the same hashed address appears in several responses, associate keeps the
                    // last status. The cast to Try.Success above holds because any failure
                    // returned earlier.
                    InviteStatusEnum.Invited -> InviteStatus.Invited
                    InviteStatusEnum.Uninvited -> InviteStatus.NotInvited
                    InviteStatusEnum.CurrentMember -> InviteStatus.Joined
                }
            }
        // Contacts missing from the map become NotInvited, which also replaces the Loading status
        // set in fetchDeviceContacts. For example, three items where only the email hash came back
        // as CurrentMember give Joined for the email and NotInvited for both phones.
        val contactsWithInviteStatus: ArrayList<AddressBookItem> =
            contacts.mapTo(arrayListOf()) { contact ->
                contact.copy(inviteStatus = inviteStatuses[contact.hashedContactAddress] ?: InviteStatus.NotInvited)
            }

        // Assigned before the suggestions are built, because getAndTrackCloseFriendSuggestions
        // reads addressBookItems to exclude invited or joined contacts.
        addressBookItems = contactsWithInviteStatus
        val suggested = getAndTrackCloseFriendSuggestions()
        // If a search was typed during the sync, the new list is filtered by that query, so the
        // screen stays consistent with the search box. filterContacts cannot return null here,
        // because addressBookItems was just set.
        viewStateFlow.getAndUpdate { state ->
            val visibleContacts = state.searchQuery?.let { query -> filterContacts(query) }
                ?: contactsWithInviteStatus
            state.copy(
                isLoadingContacts = false,
                isSyncingContacts = false,
                contacts = visibleContacts,
                closeFriendsSuggestions = suggested
            )
        }
    }

    /**
     * Tells the backend an invite was sent. A failure is logged and, for HTTP errors, forwarded as
     * an event, but no toast is shown, and the caller updates the local status either way.
     */
    internal suspend fun markContactInvited(item: AddressBookItem) {
        when (val result = addressBookRepo.markContactInvited(item)) {
            is Try.Failure -> {
                loggerManager.logErrorWithDefaults(result.exception, "AddressbookReferralViewModel.sendInvite")
                if (result.exception is HttpException) {
                    eventsMutable.sendEvent(AddressbookReferralEvent.HandleHttpException(result.exception))
                }
            }
            is Try.Success<*> -> loggerManager.logInfo("Successfuly marked contact as invited", emptyList())
        }
    }

    internal fun filterContacts(query: String): ArrayList<AddressBookItem>? =
        addressBookItems?.filterTo(arrayListOf()) {
            it.contactAddress.contains(query, ignoreCase = true) ||
                    it.displayName.contains(query, ignoreCase = true)
        }

    /**
     * Returns null when suggestions are off (by screen permission or by config), when the
     * same-last-name strategy has no last name, or when nothing is found. Otherwise it returns the
     * suggestions and tracks one view event for each.
     */
    internal suspend fun getAndTrackCloseFriendSuggestions(): List<AddressBookItem>? {
        if (!closeFriendsEnabled) return null
        if (!closeFriendsConfigVars.isEnabled) return null
        val lastName = userModelPrefs.lastName
        val strategyConfig = closeFriendsConfigVars.strategyConfig
        // Only the "same_last_name" strategy requires a last name. Other strategies pass lastName
        // to the use case even when it is null or blank.
        if (strategyConfig.strategy == "same_last_name" && lastName.isNullOrBlank()) {
            referralTracker.trackingManager.trackElementInteraction(
                "Close Friends Widget - Strategy Skipped",
                "Refer a Friend Incentivized",
                mapOf("strategy" to strategyConfig.strategy, "reason" to "missing_last_name")
            )
            return null
        }
        // Contacts that were already invited or joined are excluded from the suggestions
        val invitedContactIds = addressBookItems
            ?.filter { it.inviteStatus == InviteStatus.Invited || it.inviteStatus == InviteStatus.Joined }
            ?.map { it.contactId }
            ?.toSet()
            ?: emptySet()
        // Errors thrown by the use case are logged and treated as no suggestions, so a failed
        // suggestion lookup never blocks the contact list from loading.
        val suggestions: List<AddressBookItem> = try {
            closeFriendsSuggestionUseCase(lastName, invitedContactIds)
        } catch (e: Exception) {
            loggerManager.logErrorWithDefaults(e, "AddressBookReferralViewModel.getAndTrackCloseFriendSuggestions")
            emptyList()
        }
        if (suggestions.isNotEmpty()) {
            suggestions.forEach { item ->
                referralTracker.trackingManager.trackElementInteraction(
                    "Close Friends Widget - View Item",
                    "Refer a Friend Incentivized",
                    mapOf("contactId" to item.contactId)
                )
            }
        }
        // An empty result becomes null, so the state holds null for both no suggestions and
        // suggestions disabled.
        return suggestions.takeIf { it.isNotEmpty() }
    }

    /**
     * Does nothing until an option is selected. The index refers to the current shuffled order in
     * exitSurveyOptionResIds, and the option's text is tracked together with its index.
     */
    private fun trackExitSurveyOption(state: AddressBookViewState, eventName: String) {
        val selectedOptionIndex = state.exitSurveySelectedOptionIndex ?: return
        val resId = exitSurveyOptionResIds.elementAt(selectedOptionIndex)
        val selectedOption = getApplication<Application>().getString(resId)
        referralTracker.trackingManager.trackElementInteraction(
            eventName,
            "Referral Exit Survey",
            mapOf(
                "selectedOption" to selectedOption,
                "selectedOptionIndex" to selectedOptionIndex
            )
        )
    }

    /**
     * Called after submitting or dismissing the survey, so the next time the sheet is shown the
     * options can appear in a new order.
     */
    private fun resetExitSurveyOptions() {
        exitSurveyOptionResIds =
            listOf(2131955941, 2131955942, 2131955943, 2131955944).shuffled()
    }

    /**
     * The assisted factory supplies the per-screen values (saved state, context and referral
     * source), while everything else is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, context: Context, referralSource: ReferralSourceTag): AddressBookReferralViewModel
    }

    /**
     * Routes terms clicks from the screen through the same handling as the matching interaction
     * event.
     */
    internal fun onTermsOfServicesClicked(action: TermsOfService.Action) =
        handleEvent(ReferralInteractionEvent.OnTermsOfServicesClicked(action))

    /**
     * Maps each screen interaction to tracking, a view-state update, a one-shot event or a helper
     * call. Some branches re-enter handleEvent, such as the modal buttons dispatching
     * OnGoToTipYourself.
     */
    fun handleEvent(event: ReferralInteractionEvent) {
        when (event) {
            is ReferralInteractionEvent.OnLoadMorePastReferrals -> {
                eventsMutable.sendEvent(AddressbookReferralEvent.OnLoadMorePastReferrals)
            }

            is ReferralInteractionEvent.OnPastReferralClicked -> {
                eventsMutable.sendEvent(AddressbookReferralEvent.ShowPastReferral)
            }

            is ReferralInteractionEvent.OnSearchClicked -> {
                // An empty query switches viewMode to SEARCH at once. The contacts are not
                // filtered here; filtering waits for OnSearchTextChanged.
                viewStateFlow.getAndUpdate { state ->
                    state.copy(searchQuery = "")
                }
            }

            is ReferralInteractionEvent.OnPastReferralActionTapped -> {
                val referralId = event.referralId
                eventsMutable.sendEvent(
                    AddressbookReferralEvent.OnPastReferralActionTapped(
                        referralId
                    )
                )
            }

            is ReferralInteractionEvent.AlertToastShown -> {
                alertToastShown()
            }

            is ReferralInteractionEvent.AlertToastHidden -> {
                // Clears the first two fields of the toast state through copy and keeps the rest.
                alertToastState.value = alertToastState.value.copy(null, null)
            }

            is ReferralInteractionEvent.OnShareMyLinkTapped -> {
                referralTracker.trackingManager.trackElementInteraction(
                    "Share My Link",
                    "Refer a Friend Incentivized"
                )
                // startReferralOptions is null, so this always fetches a link and opens the system
                // share sheet.
                onReferralShare(
                    "Share My Link",
                    "Refer a Friend Incentivized",
                    referralSource.value,
                    ShareType.SHARESHEET,
                    startReferralOptions = null
                )
            }

            is ReferralInteractionEvent.ExitSearchMode -> {
                viewStateFlow.getAndUpdate { state ->
                    state.copy(searchQuery = null)
                }
            }

            is ReferralInteractionEvent.OnSearchTextChanged -> {
                searchContact(event.query)
            }

            is ReferralInteractionEvent.OnDismissReferralShare -> {
                // Closing the share flow goes through onClose, which may open the exit survey
                // instead of leaving the screen.
                onClose()
            }

            is ReferralInteractionEvent.OnTipYourselfModalDismissed -> {
                dismissTipYourselfModal()
            }

            is ReferralInteractionEvent.OnContactSheetDismissed -> {
                referralTracker.trackingManager.trackElementInteraction(
                    "Dismiss",
                    "Invite Contact List"
                )
                viewStateFlow.getAndUpdate { state ->
                    state.copy(
                        contactSheetVisible = false
                    )
                }
            }

            is ReferralInteractionEvent.OnCloseFriendClick -> {
                referralTracker.trackingManager.trackElementInteraction(
                    "Close Friends Widget - Button",
                    "Refer a Friend Incentivized",
                    mapOf("contactId" to event.contact.contactId)
                )
                // The share channel comes from the contact type: SMS for phones, email for emails.
                shareWithContact(event.contact, "Close Friends Widget - Button")
            }

            is ReferralInteractionEvent.OnInviteContactClicked -> {
                eventsMutable.sendEvent(AddressbookReferralEvent.InviteContact)
            }

            is ReferralInteractionEvent.OnInviteContactItemClicked -> {
                val contact = event.contact
                referralTracker.trackingManager.trackElementInteraction(
                    "Invite",
                    "Referral Invite Contact List",
                    mapOf("contactId" to contact.contactId)
                )
                // sendInvite only launches its coroutine, so OnInviteContactItemClicked is sent
                // before the share or the backend marking has finished.
                sendInvite(contact, isResend = false)
                eventsMutable.sendEvent(AddressbookReferralEvent.OnInviteContactItemClicked)
            }

            is ReferralInteractionEvent.OnResendInviteContactClicked -> {
                sendInvite(event.contact, isResend = true)
            }

            // The Tip Yourself modal (TysInfoModal) reports its buttons as OnTysInfo*ButtonTapped.
            is ReferralInteractionEvent.OnModalPrimaryButtonClicked, ReferralInteractionEvent.OnTysInfoPrimaryButtonTapped -> {
                // viewState.value is the last combined state and can be null if nothing has
                // observed it yet; in that case the modal is dismissed. A non-blank used title
                // leads to the tip-yourself screen. OnTysModalCompleted blanks that title, so on
                // the completed modal this button only dismisses.
                val modal = viewState.value?.tysModalText

                if (!modal?.usedRalvoRioTitle.isNullOrBlank()) {
                    handleEvent(ReferralInteractionEvent.OnGoToTipYourself())
                } else {
                    dismissTipYourselfModal()
                }
            }

            is ReferralInteractionEvent.OnModalSecondaryButtonClicked, ReferralInteractionEvent.OnTysInfoSecondaryButtonTapped -> {
                // The secondary button leads on only when the completed title is non-blank, which
                // OnTysModalCompleted fills. Otherwise it does nothing.
                val modal = viewState.value?.tysModalText

                if (!modal?.completedTitle.isNullOrBlank()) {
                    handleEvent(ReferralInteractionEvent.OnGoToTipYourself())
                }
            }

            is ReferralInteractionEvent.OnGoToTipYourself -> {
                // The modal is dismissed first, which also tracks its dismissal, before the open
                // event is tracked and navigation is requested.
                dismissTipYourselfModal()
                referralTracker.trackingManager.trackElementInteraction(
                    "Open Tip Yourself",
                    "Referral TYS Reward Modal"
                )

                eventsMutable.sendEvent(AddressbookReferralEvent.GoToTipYourSelf(event.rewardAmount))
            }

            is ReferralInteractionEvent.OnRequestContactPermission -> {
                referralTracker.trackingManager.trackElementInteraction(
                    "Enable",
                    "Referral Contact Permission Primer"
                )
                eventsMutable.sendEvent(AddressbookReferralEvent.RequestContactPermission)
            }

            is ReferralInteractionEvent.OnDismissRationaleModal -> {
                dismissRationaleModal()
            }

            is ReferralInteractionEvent.OnReferralExitSurveyOptionClicked -> {
                // The tracking call inside the update sees the new selected index, so the event
                // reports the option just chosen.
                viewStateFlow.getAndUpdate { state ->
                    state.copy(exitSurveySelectedOptionIndex = event.optionIndex)
                        .also {
                            trackExitSurveyOption(it, "Referral Exit Survey - Option")
                        }
                }
            }

            is ReferralInteractionEvent.OnReferralExitSurveySubmitClicked -> {
                // Hides the survey, flags the submitted toast and tracks the submitted option
                // before the options are reshuffled. The reshuffle must come after tracking, or
                // the index would be resolved against the new order.
                viewStateFlow.getAndUpdate { state ->
                    incentivizedCampaignDataModel.dismiss()
                    state.copy(exitSurveySheetVisible = false, exitSurveySubmittedToast = true)
                        .also {
                            trackExitSurveyOption(it, "Referral Exit Survey - Submit Button")
                        }
                }

                resetExitSurveyOptions()

                // Leaving the screen runs in a coroutine after the state and tracking updates
                // above.
                viewModelScope.launch {
                    onExitSurveyOptionSubmitted()
                }
            }

            is ReferralInteractionEvent.OnReferralExitSurveyDismissed -> {
                viewStateFlow.getAndUpdate { state ->
                    state.copy(exitSurveySheetVisible = false)
                }
                resetExitSurveyOptions()
            }

            is ReferralInteractionEvent.OnTermsOfServicesClicked -> {
                val action = event.action

                // Without multi-product, the action carried by the click is ignored and the
                // disclosure is always shown. With multi-product, the action decides between a
                // bottom sheet and a URL.
                if (!configVars.isMultiProductEnabled) {
                    referralTracker.trackingManager.trackElementInteraction(
                        "View Disclosures",
                        "Refer a Friend Incentivized"
                    )
                    eventsMutable.sendEvent(AddressbookReferralEvent.ShowDisclosure)
                } else {
                    when (action) {
                        is TermsOfService.Action.OpenFragment ->
                            eventsMutable.sendEvent(
                                AddressbookReferralEvent.OpenBottomSheet(action.key)
                            )

                        is TermsOfService.Action.OpenUrl ->
                            eventsMutable.sendEvent(AddressbookReferralEvent.OpenUrl(action.url))

                        // This screen has no event that starts an intent key.
                        is TermsOfService.Action.OpenIntent -> Unit
                    }
                }
            }

            is ReferralInteractionEvent.OnFaqClicked -> {
                referralTracker.trackingManager.trackElementInteraction(
                    "Learn More",
                    "Refer a Friend Incentivized"
                )
                eventsMutable.sendEvent(AddressbookReferralEvent.ShowFaqBottomSheet)
            }

            is ReferralInteractionEvent.OnTysModalUsedRalvoRio -> {
                // Starts from the placeholder-filled modal text of buildViewText, then rebuilds
                // only the used title with the event's reward amount. That amount is given in
                // cents and formatted through centsToDollarsText in replacePlaceholders.
                referralTracker.trackingManager.trackScreenView("Tip Yourself Reward Pending Modal")
                viewStateFlow.getAndUpdate { state ->
                    val modalText = buildViewText().tipYourselfInfoModalText
                    state.copy(showGoToTysModal = true,
                        tysModalText = modalText.copy(
                            usedRalvoRioTitle = replacePlaceholders(
                                configVars.tipYourselfInfoModalText.usedRalvoRioTitle,
                                rewardAmount = event.referrerRewardAmount
                            )
                        )
                    )
                }
            }

            is ReferralInteractionEvent.OnTysModalCompleted -> {
                // The used title is blanked, so the primary and secondary button branches treat
                // this as the completed modal. The completed body is filled only when a reward
                // date is present; a blank date leaves it empty.
                referralTracker.trackingManager.trackScreenView("Tip Yourself Reward Pending Modal")
                viewStateFlow.getAndUpdate { state ->
                    val modalText = buildViewText().tipYourselfInfoModalText
                    state.copy(
                        showGoToTysModal = true,
                        tysModalText = modalText.copy(
                            usedRalvoRioTitle = "",
                            completedTitle = replacePlaceholders(
                                text = configVars.tipYourselfInfoModalText.completedTitle,
                                rewardAmount = event.referrerRewardAmount
                            ),
                            completedBody = event.referralRewardDate.takeIf { it.isNotBlank() }?.let {
                                replacePlaceholders(
                                    text = configVars.tipYourselfInfoModalText.completedBody,
                                    rewardDate = event.referralRewardDate
                                )
                            } ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Tracks a dismissal on every call, including when OnGoToTipYourself closes the modal on the
     * way to the tip-yourself screen.
     */
    private fun dismissTipYourselfModal() {
        referralTracker.trackingManager.trackElementInteraction(
            "Dismiss",
            "Tip Yourself Reward Pending Modal"
        )

        viewStateFlow.getAndUpdate { state ->
            state.copy(showGoToTysModal = false,)
        }
    }

    /**
     * The contact list is captured now, before the coroutine starts. After the share and the
     * backend marking, addressBookItems is rebuilt from its current value, and from this capture
     * only when nothing has been loaded.
     */
    internal fun sendInvite(item: AddressBookItem, isResend: Boolean) {
        // Both branches track the contact type. A resend reports status "Invited" and a first
        // invite reports "Uninvited", matching which button was used.
        if (isResend) {
            val contactType = when (item.contactType) {
                AddressBookItemType.Email -> "Email"
                AddressBookItemType.Phone -> "Phone"
            }
            referralTracker.trackingManager.trackElementInteraction(
                "Address Book - Resend button",
                "Refer a Friend Incentivized",
                mapOf(
                    "contactType" to contactType,
                    "contactInviteStatus" to "Invited"
                )
            )
        } else {
            val contactType = when (item.contactType) {
                AddressBookItemType.Email -> "Email"
                AddressBookItemType.Phone -> "Phone"
            }
            referralTracker.trackingManager.trackElementInteraction(
                "Address Book - Invite button",
                "Refer a Friend Incentivized",
                mapOf(
                    "contactType" to contactType,
                    "contactInviteStatus" to "Uninvited"
                )
            )
        }
        // The share (onReferralShare) reports the link's generation once: the screen shows one loader and hides it
        // when the link is made or has failed.
        val contacts = addressBookItems ?: emptyList()
        // Runs in order: share, backend marking, then the local status. Each item whose contactId
        // matches becomes Invited, which covers every phone and email item of that contact. A list
        // loaded meanwhile is preferred over the capture taken before launch.
        viewModelScope.launch {
            shareWithContact(
                item,
                if (isResend) "Address Book - Resend button" else "Address Book - Invite button"
            )
            markContactInvited(item)
            addressBookItems = (addressBookItems ?: contacts).mapTo(arrayListOf()) { contact ->
                if (contact.contactId == item.contactId) contact.copy(inviteStatus = InviteStatus.Invited) else contact
            }
        }
    }

    /**
     * Starts the share in its own coroutine and returns at once; the item is passed on so the
     * tracker data can include it.
     */
    internal fun shareWithContact(item: AddressBookItem, source: String) {
        when (item.contactType) {
            AddressBookItemType.Phone -> onReferralShare(source, "Refer a Friend Incentivized",
                referralSource.value, ShareType.SMS, item)
            AddressBookItemType.Email -> onReferralShare(source, "Refer a Friend Incentivized",
                referralSource.value, ShareType.EMAIL, item)
        }
    }

    /**
     * The exit survey opens instead of closing only when config enables it, it has not been shown
     * yet, and the campaign is incentivized. On a second close, the screen exits.
     */
    fun onClose() {
        referralTracker.trackingManager.trackElementInteraction("Close", "Refer a Friend Incentivized")
        if (configVars.isExitSurveyEnabled && !exitSurveyShown && incentivizedCampaignDataModel.isIncentivized()) {
            viewStateFlow.getAndUpdate { state ->
                referralTracker.trackingManager.trackScreenView("Referral Exit Survey")
                exitSurveyShown = true
                state.copy(exitSurveySheetVisible = true)
            }
        } else {
            eventsMutable.sendEvent(AddressbookReferralEvent.ExitReferralScreen)
        }
    }

    /**
     * Resets the invite counter once the toast that reports it has been shown, so the next toast
     * counts only newer invites.
     */
    internal fun alertToastShown() {
        viewModelScope.launch {
            inviteCount.value = 0
        }
    }

    /**
     * Stores the query and the filtered list together. Before any contacts are loaded the list is
     * empty, and viewMode is SEARCH regardless.
     */
    internal fun searchContact(query: String) {
        viewModelScope.launch {
            viewStateFlow.getAndUpdate { state ->
                state.copy(searchQuery = query, contacts = filterContacts(query) ?: emptyList())
            }
        }
    }

    /**
     * Asks the screen to leave once the exit survey has been submitted.
     */
    private suspend fun onExitSurveyOptionSubmitted() {
        eventsMutable.sendEvent(AddressbookReferralEvent.ExitReferralScreen)
    }

    /**
     * A user dismissal of the permission primer is tracked, unlike onPermissionRequestCompleted,
     * which hides it without tracking.
     */
    fun dismissRationaleModal() {
        referralTracker.trackingManager.trackElementInteraction(
            "Dismiss",
            "Contact Permission Primer"
        )

        viewStateFlow.getAndUpdate { state -> state.copy(isRationaleVisible = false) }
    }

    /**
     * The contacts permission request has ended (the user is back from it): its primer is put
     * away, with no dismiss tracked since the user did not dismiss it.
     */
    fun onPermissionRequestCompleted() {
        viewStateFlow.getAndUpdate { state -> state.copy(isRationaleVisible = false) }
    }

    /**
     * Close friends suggestions read the contacts, so a denied permission turns them off, as the
     * screen's own denial handling does.
     */
    fun setContactsPermissionDenied(denied: Boolean) {
        // Allowing the permission enables suggestions and refreshes the invite button label
        // through setCloseFriendsEnabled.
        setCloseFriendsEnabled(!denied)
    }

    /**
     * Skipped contacts are not read: a sync still running is stopped and the screen leaves its
     * contacts loading state.
     */
    fun setContactsSkipped(skipped: Boolean) {
        // A false value changes nothing. Only the full sync is cancelled; a backend-only re-sync
        // in contactsJob keeps running.
        if (!skipped) return
        syncJob?.cancel()
        viewStateFlow.getAndUpdate { state -> state.copy(isLoadingContacts = false, isSyncingContacts = false) }
    }

    /**
     * Emits SharesheetGeneratingLink, then either the generated share options or a failure event,
     * in that order. When startReferralOptions is given, it is emitted as generated at once, with
     * no link fetch and no generating event.
     */
    fun onReferralShare(
        source: String,
        screenName: String,
        referralSource: String,
        shareType: ShareType,
        item: AddressBookItem? = null,
        startReferralOptions: StartReferralOptions? = null
    ) {
        viewModelScope.launch {
            if (startReferralOptions != null) {
                eventsMutable.sendEvent(AddressbookReferralEvent.SharesheetLinkGenerated(startReferralOptions))
                return@launch
            }
            eventsMutable.sendEvent(AddressbookReferralEvent.SharesheetGeneratingLink)
            // Also replaces referralLinkState, so a failed fetch leaves it null.
            val referralLinkData = fetchReferralLinkData()
            if (referralLinkData == null) {
                eventsMutable.sendEvent(AddressbookReferralEvent.SharesheetLinkGenerationFailed(RalvorioException()))
                return@launch
            }
            // The share text is the configured referral message, a space, then the text built from
            // the fetched link data.
            val shareText = with(ReferralMessageDataModel) {
                "$referralsShareText ${referralLinkData.buildShareText()}"
            }
            val trackerData = ReferralTrackerData(
                linkData = referralLinkData,
                campaign = configVars.referralCode,
                screenName = screenName,
                elementName = source,
                screenContext = referralSource,
                shareType = shareType,
                addressBookItem = item
            )
            // The tracker data travels with the share options, so the share can be attributed to
            // the screen, the element, the channel and the contact.
            val shareOptions = referralShareFactory.createShareOptions(getApplication(), shareText, trackerData)
            eventsMutable.sendEvent(AddressbookReferralEvent.SharesheetLinkGenerated(shareOptions))
        }
    }

    /**
     * Disabling only changes the flag; the label already in the state is left as it was. Enabling
     * recomputes the label, and inside that branch closeFriendsEnabled is true, so only the config
     * flag decides between the filled label and an empty one.
     */
    fun setCloseFriendsEnabled(enabled: Boolean) {
        closeFriendsEnabled = enabled
        if (enabled) {
            viewStateFlow.getAndUpdate { state ->
                val closeFriendsTitle = if (closeFriendsEnabled && closeFriendsConfigVars.isEnabled) {
                    replacePlaceholders(closeFriendsConfigVars.inviteButtonLabel)
                } else {
                    ""
                }
                state.copy(closeFriendInviteButtonLabel = closeFriendsTitle)
            }
        }
    }

    /**
     * Fills placeholders in a trimmed template. Monetary values in cents go through
     * centsToDollarsText, while referrer and referred amounts from config are used as given.
     * Without link data, the code and link placeholders become empty, and a blank rewardDate
     * empties the date placeholder.
     */
    fun replacePlaceholders(
        text: String,
        rewardAmount: Int? = null,
        referralLinkData: ReferralLinkData? = null,
        rewardDate: String? = null
    ): String {
        // A reward amount in cents, when passed, overrides the configured referrer amount string.
        val rewardAmountString = rewardAmount?.let { centsToDollarsText(it, false) } ?: configVars.referrerRewardAmount
        // Both placeholder styles are handled: those written with a dollar sign and braces, and
        // those in plain braces. Templates may use either, as the names in the calls below show.
        return text.trim()
            .replace(
                "\${referrer_reward_amount}",
                rewardAmountString
            )
            .replace(
                "\${referred_reward_amount}",
                configVars.referredRewardAmount
            )
            .replace(
                "\${referred_cash_out_reward_amount}",
                centsToDollarsText(if (configVars.isMultiProductEnabled) configVars.referredCashOutRewardAmount else configVars.referredRewardValue, false)
            )
            .replace(
                "\${referred_early_pay_reward_amount}",
                centsToDollarsText(if (configVars.isMultiProductEnabled) configVars.referredEarlyPayRewardAmount else configVars.referredRewardValue, false)
            )
            .replace("{faq_link}", configVars.faqLink)
            .replace(
                "\${total_referred_reward_amount}",
                centsToDollarsText(if (configVars.isMultiProductEnabled) (configVars.referredCashOutRewardAmount + configVars.referredEarlyPayRewardAmount) else configVars.referredRewardValue, false)
            )
            .replace(
                "{yearly_reward_max}",
                centsToDollarsText(configVars.yearlyRewardMax, false)
            )
            .replace(
                "{referral_code}",
                referralLinkData?.code ?: "",
            )
            .replace(
                "{referral_link}",
                referralLinkData?.url ?: "",
            )
            .replace(
                "{referral_campaign_expiry}",
                DateUtils.formatDate(
                    Instant.ofEpochMilli(configVars.campaignExpiryMillis)
                        .atZone(ZoneId.of(ZoneOffset.UTC.id))
                ) ?: ""
            )
            .replace(
                "{referral_reward_date}",
                if (rewardDate.isNullOrBlank()) "" else rewardDate
            )
    }

    /**
     * Builds all static screen text from config, with each template run through
     * replacePlaceholders, without link or reward overrides. It reads closeFriendsEnabled, so the
     * disclaimer depends on whether setCloseFriendsEnabled ran first.
     */
    internal fun buildViewText(): AddressBookViewText {
        val header = replacePlaceholders(configVars.referralText.referralHeader)
        // Without multi-product, the base content is used, even when close friends is on. With
        // multi-product, the close-friends content is used when both the screen flag and the
        // config flag are on, and the multi-product content otherwise.
        val disclaimer = when {
            !configVars.isMultiProductEnabled ->
                configVars.referralText.referralContent.fillTemplates()
            closeFriendsEnabled && closeFriendsConfigVars.isEnabled ->
                configVars.referralText.closeFriendsReferralContent.fillTemplates()
            else -> configVars.referralText.multiProductReferralContent.fillTemplates()
        }
        val faqUrl = configVars.faqLink
        val secondarySubheader = configVars.secondarySubheader
        // The three step strings are resource templates formatted with the configured reward
        // amounts, as given in config and without placeholder replacement.
        val firstReferralStep = getApplication<Application>().getString(
            2131955950,
            configVars.referrerRewardAmount,
            configVars.referredRewardAmount
        )
        val secondReferralStep = getApplication<Application>().getString(
            2131955954,
            configVars.referredRewardAmount
        )
        val thirdReferralStep = getApplication<Application>().getString(
            2131955956,
            configVars.referrerRewardAmount
        )
        // The FAQ title is used as given, while the intro and both question-and-answer pairs are
        // placeholder-filled.
        val faqs = Faqs(
            configVars.faqTitle,
            replacePlaceholders(configVars.faqIntro),
            listOf(
                ReferralFaq(
                    replacePlaceholders(configVars.firstFaqQuestion),
                    replacePlaceholders(configVars.firstFaqAnswer)
                ),
                ReferralFaq(
                    replacePlaceholders(configVars.secondFaqQuestion),
                    replacePlaceholders(configVars.secondFaqAnswer)
                )

            )
        )
        val tosPrefix: String
        // Multi-product terms are start-aligned, with two actions labelled by the first and second
        // entries of multiProductTermsLinks; a missing entry gives an empty label. Otherwise a
        // single centred bottom-sheet action is labelled with the terms text.
        val termsOfService = if (configVars.isMultiProductEnabled) {
            tosPrefix = configVars.multiProductTermsPrefix
            TermsOfService(
                tosPrefix,
                TermsOfService.Alignment.Start,
                listOf(
                    TermsOfService.Action.OpenUrl(
                        configVars.multiProductTermsLinks.getOrNull(0) ?: "",
                        configVars.termsUrl
                    ),
                    TermsOfService.Action.OpenFragment(
                        configVars.multiProductTermsLinks.getOrNull(1) ?: "",
                        FragmentKey.Referral.LegalBottomSheet
                    )
                )
            )
        } else {
            tosPrefix = configVars.termsText
            TermsOfService(
                tosPrefix,
                TermsOfService.Alignment.Center,
                listOf(
                    TermsOfService.Action.OpenFragment(
                        configVars.termsText,
                        FragmentKey.Referral.LegalBottomSheet
                    )
                )
            )
        }
        // Positional arguments: their order has to match the AddressBookViewText constructor. Each
        // modal text field is placeholder-filled with the configured referrer amount, not an event
        // amount.
        return AddressBookViewText(
            header,
            disclaimer,
            faqUrl,
            secondarySubheader,
            firstReferralStep,
            secondReferralStep,
            thirdReferralStep,
            faqs,
            configVars.termsUrl,
            termsOfService,
            configVars.rewardsCtaLink,
            replacePlaceholders(configVars.referralText.referralHeaderHighlight),
            configVars.tipYourselfInfoModalText.let { text ->
                TipYourselfInfoModalText(
                    replacePlaceholders(text.usedRalvoRioTitle),
                    replacePlaceholders(text.onHomeScreenTitle),
                    replacePlaceholders(text.usedRalvoRioBody),
                    replacePlaceholders(text.completedTitle),
                    replacePlaceholders(text.completedBody)
                )
            },
            getApplication<Application>().getString(
                2131955946,
                configVars.referrerRewardAmount
            ),
            configVars.yourReferralCodeText,
            configVars.shareReferralLinkIntro,
            if (configVars.isMultiProductEnabled) { configVars.multiProductLearnMore } else { configVars.learnMore },
        )
    }

    /**
     * Applies replacePlaceholders to each template of a content list, keeping the order and
     * presizing the result list.
     */
    private fun List<String>.fillTemplates() =
        mapTo(ArrayList(size)) { template -> replacePlaceholders(text = template) }

    /**
     * The kinds of alert toast the screen is asked to show; ERROR is sent when a contact sync
     * fails.
     */
    enum class AlertToastKind {
        EMPTY,
        ERROR,
    }

    companion object
}
