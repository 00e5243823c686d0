/*
 * Renders the incentivized address-book referral screen in Compose, switching between a scrolling
 * contact list and a search view that both draw from the view model's LiveData state.
 * AddressBookReferralScreen observes three streams (view state, toast state, referral-sent event)
 * and keeps a local flag that picks which view to show. It forwards every user action to the view
 * model as callbacks. Both views render contacts through the shared addContactList extension,
 * which routes a tap to invite or resend by contact status, and both overlay a centered spinner
 * during a non-search load. Outside search mode the screen also hosts a follow-up modal, opened
 * once per referral-sent event, and a banner for empty or failed contact loads.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.input.search.Search
import com.ralvorio.design_system.resources.stringData
import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepositoryImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceRequest
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.infrastructure.CurlInterceptor
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookInfoStatus
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbook.AlertToastViewState
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText
import com.ralvorio.referrals.models.ReferralInviteAnotherDataModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.launch

@Composable
fun AddressBookReferralScreen(
    viewModel: AddressBookReferralViewModel,
    tracker: TrackingManager,
    onCloseIconClicked: () -> Unit,
    onInviteMoreClicked: () -> Unit,
    onMaybeLaterClicked: () -> Unit
) {
    // observeAsState yields null until the LiveData holds a value; both branches below return
    // early on a null view state, so nothing is drawn until the first state arrives.
    val addressbookViewState by viewModel.viewState.observeAsState()
    val alertToastViewState by viewModel.alertToastViewState.observeAsState()
    val referralSentEvent by viewModel.referralSentEvent.observeAsState()
    // Header, content and expiry strings are read from viewTexts on each recomposition, and the
    // whole text object is also passed on separately.
    val viewTexts = viewModel.viewTexts
    val refHeader =
        viewTexts.referralHeader
    val referralContent =
        viewTexts.referralContent
    val adressbookmaxlimit =
        viewTexts.expiryInfoText
    // An empty slot passed as the trailing content of both views, so nothing is drawn after the
    // contact list.
    val termsAndConditionsSlot: @Composable () -> Unit = {
    }
    // Wrapped once here so the search view and the list view share the same invite and resend
    // handlers.
    val onInviteContactClicked: (AddressBookItem) -> Unit =
        { addressBookItem: AddressBookItem -> viewModel.onInviteContactClicked(addressBookItem) }
    val onResendInviteContactClicked: (AddressBookItem) -> Unit =
        { addressBookItem: AddressBookItem -> viewModel.onResendInviteClicked(addressBookItem) }
    // Local UI flag rather than view-model state: remember keeps it across recompositions, but it
    // resets to false if the screen leaves composition. true shows the search view.
    val showSearchUI = remember {
        mutableStateOf(false)
    }

    if (showSearchUI.value) {
        // let returns the Unit result of the composable call, so the elvis return only runs when
        // the view state is null and ends this pass early.
        addressbookViewState?.let {
            AddressBookReferralSearchView(
                state = it,
                onCloseIconClicked = onCloseIconClicked,
                onSearchCancelled = { viewModel.onSearchCancelled() },
                onSearchChanged = { s: String -> viewModel.onTypingContact(s) },
                onSearchClosed = { showSearchUI.value = false },
                onInviteContactClicked = onInviteContactClicked,
                onResendInviteContactClicked = onResendInviteContactClicked,
                content = termsAndConditionsSlot
            )
        } ?: return
    } else {
        addressbookViewState?.let {
            AddressBookReferralView(
                state = it,
                text = viewModel.viewTexts,
                header = refHeader,
                content = referralContent,
                expiryInfo = adressbookmaxlimit,
                onCloseIconClicked = onCloseIconClicked,
                onInviteClicked = { viewModel.onInviteClicked() },
                onEmptyClicked = { viewModel.onEmptyClicked() },
                onShareClicked = { viewModel.onShareClicked(tracker) },
                onSearchClicked = {
                    showSearchUI.value = true
                    viewModel.onSearchClicked()
                },
                onInviteContactClicked = onInviteContactClicked,
                onResendInviteContactClicked = onResendInviteContactClicked,
                content2 = termsAndConditionsSlot
            )
        } ?: return
        // The modal and the toasts are composed only in list mode, so a referral-sent event that
        // arrives while searching is consumed only once the list view is back.
        AfterInviteModal(
            event = referralSentEvent,
            manager = tracker,
            onInviteMoreClicked = onInviteMoreClicked,
            onMaybeLaterClicked = onMaybeLaterClicked
        )

        // Dismissal clears both toasts at once, and onToastShown reports to the view model each
        // time a banner is drawn.
        AlertToasts(
            state = alertToastViewState,
            onToastDismissed = {
                viewModel.dismissEmptyToast()
                viewModel.dismissErrorToast()
            },
            onToastShown = {
                viewModel.onAddressBookLoaded()
            }
        )
    }
}

/**
 * Search mode shows the header, an already focused search field, then the matching contacts or a
 * single no-results row, followed by the content slot.
 */
@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
private fun AddressBookReferralSearchView(
    state: AddressBookViewState,
    onCloseIconClicked: () -> Unit,
    onSearchCancelled: () -> Unit,
    onSearchChanged: (String) -> Unit,
    onSearchClosed: () -> Unit,
    onInviteContactClicked: (AddressBookItem) -> Unit,
    onResendInviteContactClicked: (AddressBookItem) -> Unit,
    content: @Composable() () -> Unit
) {

    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The requester is also the LaunchedEffect key, so focus and the keyboard are requested once
    // when this view enters composition, not on every recomposition.
    val focusRequester = remember { FocusRequester() }
    // May be null where no software keyboard controller is available; the safe call at the end
    // then skips showing it.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In this view the header's end icon is wired to onSearchCancelled, which notifies the
        // view model; the search flag itself is reset only through onSearchClosed.
        PageHeader(onCloseIconClicked = onCloseIconClicked, onSearchIconClicked = onSearchCancelled)

        val searchState = CurlInterceptor.rememberSearchState(DS, DSSearch.State(isFocused = true))
        val value = remember {
            mutableStateOf<String?>(null)
        }
        DS.Search(DSSearch.Properties(),
            searchState.value,
            Modifier
                .padding(
                    start = DS.spacing.x.standalone,
                    top = DS.spacing.y.small,
                    end = DS.spacing.x.standalone
                )
                .focusRequester(focusRequester),
            { query: String? ->
                value.value = query
                // A null query means the field was closed and switches the screen back to list
                // mode; any string, including an empty one, is forwarded as a search term.
                if (query == null) {
                    onSearchClosed()
                } else {
                    // Runs in the composition's coroutine scope, so the coroutine is cancelled if
                    // this view leaves composition.
                    coroutineScope.launch { onSearchChanged(query) }
                }
            }
        )

        // Any state other than ShowContactsList gives null data here.
        val data = (state as? AddressBookViewState.ShowContactsList)?.data
        // isNullOrEmpty covers both null data and an empty list, so a Loading state and a search
        // with zero matches both show the no-results row.
        if (!data?.contacts.isNullOrEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                lazyListState
            ) {
                addContactList(
                    addressBookData = data,
                    onInviteContactsClicked = onInviteContactClicked,
                    onResendInviteContactsClicked = onResendInviteContactClicked
                )
            }
        } else {
            DS.ListItem(DSListItem.Properties(
                    size = DSListItem.Size.Small,
                    context = DSListItem.ListItemContext.Standalone,
                    avatar = DSAvatar.Properties(
                        Context.Contained,
                        DSAvatar.Type.IconProperties(
                            DSIcon.Properties(size = DSIcon.Size.Small, icon = DSIcons.AlertsFeedback.Alert)
                        ),
                        DSAvatar.Size.Small
                    ),
                    content = DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = null,
                        description = stringData(MaxInfoStateModel.addressbook_no_search_result)
                    )
                ),
                DSListItem.State()
            )
        }

        // Drawn after either branch, below the list or the no-results row.
        content()
    }
    // A load started by search (isSearch true) keeps the current rows without the full-screen
    // spinner; other loads get the spinner, emitted after the Column so it draws on top.
    if (state is AddressBookViewState.Loading && !state.isSearch) {
        loadingSlot()
    }

    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}

/**
 * List mode puts the header, the contacts and the trailing slot in one lazy column, so the header
 * scrolls away with the list.
 */
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
private fun AddressBookReferralView(
    state: AddressBookViewState,
    text: AddressBookViewText,
    header: String,
    content: String,
    expiryInfo: String,
    onCloseIconClicked: () -> Unit,
    onInviteClicked: () -> Unit,
    onEmptyClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onInviteContactClicked: (AddressBookItem) -> Unit,
    onResendInviteContactClicked: (AddressBookItem) -> Unit,
    content2: @Composable() () -> Unit
) {

    val lazyListState = rememberLazyListState()

    // Non-list states give null data, and addContactList then adds no rows, leaving only the
    // header and the slot.
    val data = (state as? AddressBookViewState.ShowContactsList)?.data

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        lazyListState
    ) {
        item {
            PageHeader(onCloseIconClicked = onCloseIconClicked, onSearchIconClicked = onSearchClicked)
        }
        addContactList(
            addressBookData = data,
            onInviteContactsClicked = { addressBookItem ->
                onInviteContactClicked(addressBookItem)
            },
            onResendInviteContactsClicked = { addressBookItem ->
                onResendInviteContactClicked(addressBookItem)
            }
        )
        item {
            content2()
        }
    }

    // Same spinner rule as the search view: only a load with isSearch false overlays it.
    if (state is AddressBookViewState.Loading && !state.isSearch) {
        loadingSlot()
    }
}

/**
 * Follow-up prompt after a referral is sent. The header close button, the primary and the
 * secondary button each hide the modal and then call their callback; the close button and the
 * secondary button both count as maybe later.
 */
@Composable()
private fun AfterInviteModal(
    event: SingleEvent<Unit>?,
    manager: TrackingManager,
    onInviteMoreClicked: () -> Unit,
    onMaybeLaterClicked: () -> Unit
) {
    // A delegated var, so assigning a new DSModal.State recomposes and shows or hides the modal.
    var state by RalvorioAccountActivityStreamAndBalanceRequest.rememberModalState(DS)

    // Each button gets its own remembered state object, so the two buttons never share one.
    val buttonPrimaryState by RalvorioAccountCashoutRepaymentDetails.rememberButtonState(DS)
    val buttonSecondaryState by RalvorioAccountCashoutRepaymentDetails.rememberButtonState(DS)

    val props = ReferralInviteAnotherDataModel

    val headerProperties = DSHeader.Properties(
        context = DSHeader.Context.Standalone,
        content = DSContent.Properties(label = stringData(props.title)),
        rightSlot = DSHeader.RightSlot.IconButton(
            DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.XClose)
            ),
            DSIconButton.State(),
            onClick = {
                state = DSModal.State(showing = false)
                onMaybeLaterClicked()
            }
        )
    )
    val footer = DSTile.Footer(
        DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    DSButton.Properties(stringData(props.primaryButton)),
                    buttonPrimaryState,
                    onClick = {
                        state = DSModal.State(showing = false)
                        onInviteMoreClicked()
                    }
                ),
                DSButtonGroup.Button(
                    DSButton.Properties(
                        stringData(props.secondaryButton),
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    buttonSecondaryState,
                    onClick = {
                        state = DSModal.State(showing = false)
                        onMaybeLaterClicked()
                    }
                )
            ),
            true,
            true
        )
    )
    // Dismissing the modal from outside only hides it and calls neither onInviteMoreClicked nor
    // onMaybeLaterClicked.
    DS.Modal(DSModal.Properties(DSTile.Properties(header = headerProperties, footer = footer)),
        state,
        content = {},
        onDismiss = { state = DSModal.State(showing = false) }
    )

    // The modal is opened once per referral-sent event.
    if (event?.getContentIfNotHandled() != null) {
        // The screen-view event is tracked together with the opening, because
        // getContentIfNotHandled hands the content out only once and later recompositions see
        // null.
        manager.track(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Referral Invite More Friends Prompt")
        )
        // Writing state during composition schedules another recomposition, which draws the modal
        // as showing.
        state = DSModal.State(showing = true)
    }
}

/**
 * A null state draws nothing. If both flags are GONE, both toasts are dismissed and nothing is
 * drawn. When both are VISIBLE, the empty-contacts toast wins over the error toast.
 */
@Composable
private fun AlertToasts(
    state: AlertToastViewState?,
    onToastDismissed: () -> Unit,
    onToastShown: () -> Unit
) {
    // Any mix the KDoc does not cover falls to else and draws nothing without dismissing. For
    // example, empty INVISIBLE with error GONE fails both VISIBLE checks and returns. A null state
    // fails every comparison and ends the same way.
    val alert =
        if (state?.emptyToastVisibility == View.GONE && state?.errorToastVisibility == View.GONE) {
            // This runs during composition, so it fires again on every recomposition while both
            // flags stay GONE.
            onToastDismissed()
            // Returns from the composable itself, so this branch never yields a value and alert
            // takes its string type from the when branches.
            return
        } else when {
            state?.emptyToastVisibility == View.VISIBLE ->
                stringData(
                    MaxInfoStateModel.address_book_empty_toast
                )
            state?.errorToastVisibility == View.VISIBLE ->
                stringData(
                    MaxInfoStateModel.address_book_error_toast
                )
            else -> {
                return
            }
        }
    // The box fills the screen so the banner can be aligned bottom-center, overriding the box's
    // top-start default for that child.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        DS.FeedbackBanner(DSFeedbackBanner.Properties(
                type = DSFeedbackBanner.Type.Info,
                text = alert,
                isShown = true
            ),
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .align(Alignment.BottomCenter)
        )
    }
    // Called during composition, so it fires again on every recomposition while a banner is drawn.
    onToastShown()
}

/**
 * The start icon closes the screen, the end icon runs whatever search action the caller supplies,
 * and the center slot is left empty.
 */
@Composable
private fun PageHeader(onCloseIconClicked: () -> Unit, onSearchIconClicked: () -> Unit) {
    DS.PageHeader(start = {
            DSIconButton.DSIconButton(
                icon = DSIcons.arrowDown,
                onClick = onCloseIconClicked
            )
        },
        end = {
            DSIconButton.DSIconButton(
                icon = DSIcons.add,
                onClick = onSearchIconClicked
            )
        },
        center = {}
    )
}

/**
 * A top-level composable lambda shared by both views; fillMaxSize centers the indicator over the
 * whole area it is placed in.
 */
val loadingSlot: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Adds no items when the data is null, so callers can pass the result of a failed cast directly.
 */
private fun LazyListScope.addContactList(
    addressBookData: AddressBookData?,
    onInviteContactsClicked: (AddressBookItem) -> Unit,
    onResendInviteContactsClicked: (AddressBookItem) -> Unit
) {
    if (addressBookData == null) {
        return
    }
    val contacts = addressBookData.contacts
    // Phone numbers are the item keys, so each row's remembered state follows its contact as the
    // list changes; lazy-list keys must be unique, so each contact needs a distinct phone number.
    itemsIndexed(contacts, key = { _, contact -> contact.phoneNumber }) { _, contact ->
        val listItemState by remember { mutableStateOf(DSListItem.State()) }
        DS.ListItem(DSListItem.Properties(
                size = DSListItem.Size.Small,
                context = DSListItem.ListItemContext.Standalone,
                content = DSContent.Properties(label = stringData(contact.name))
            ),
            listItemState,
            onClick = {
                if (contact.addressBookInfoStatus == AddressBookInfoStatus.NOT_INVITED) {
                    onInviteContactsClicked(contact)
                } else {
                    onResendInviteContactsClicked(contact)
                }
            }
        )
    }
}

/**
 * Builds a share-tile footer in which the invite button comes first and appears only when enabled
 * is true, while share is always last. For example, enabled false gives a one-button group with
 * only the share button. Both button states are remembered regardless of enabled, so the
 * composable calls stay in the same order.
 */
@Composable
private fun getShareTileFooter(
    enabled: Boolean,
    onInviteClicked: () -> Unit,
    onShareClicked: () -> Unit
): DSTile.Footer {
    val inviteButtonState by RalvorioAccountCashoutRepaymentDetails.rememberButtonState(DS)
    val shareButtonState by RalvorioAccountCashoutRepaymentDetails.rememberButtonState(DS)
    val buttons = mutableListOf<DSButtonGroup.Button>()
    if (enabled) {
        buttons.add(
            DSButtonGroup.Button(
                properties = DSButton.Properties(stringData(MaxInfoStateModel.invite_contacts_cta)),
                state = inviteButtonState,
                onClick = onInviteClicked
            )
        )
    }
    buttons.add(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                stringData(MaxInfoStateModel.share_my_link_cta),
                hierarchy = DSButton.Hierarchy.Secondary,
                icon = DSIcon.Properties(icon = DSIcons.General.Upload)
            ),
            state = shareButtonState,
            onClick = onShareClicked
        )
    )

    // stretched and spaceBetween are both true for the button group.
    return DSTile.Footer(
        properties = DSButtonGroup.Properties(
            buttons = buttons,
            stretched = true,
            spaceBetween = true
        )
    )
}
