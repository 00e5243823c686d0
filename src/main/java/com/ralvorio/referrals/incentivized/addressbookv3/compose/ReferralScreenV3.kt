/*
 * Draws a referral screen from an AddressBookReferralViewModel. ReferralScreenV3 observes the view
 * model's LiveData and, by view mode, shows a search view, a scrolling contact list or a fixed
 * referral page. These are assembled from the shared PageHeader, BodyContent, ReferralCTA,
 * addContactList and terms slot. User actions go back out as callbacks into view-model methods or
 * the caller's lambdas, and the screen recomposes whenever the observed LiveData changes. Once a
 * view state exists, the permission rationale modal, exit survey sheet and survey toast are
 * composed in every mode, while the after-invite modal, alert toasts and loading spinner depend on
 * the mode or flags.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.components.input.search.Search
import com.ralvorio.design_system.components.input.search.rememberSearchState
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState
import com.ralvorio.referrals.models.ReferralInviteAnotherDataModel
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Full-size box with a centred spinner. ReferralScreenV3 emits it last, after everything else,
 * while contacts are loading.
 */
val loadingSlot: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ReferralScreenV3(
    viewModel: AddressBookReferralViewModel,
    tracker: TrackingManager,
    onCloseIconClick: () -> Unit,
    onInviteMoreClick: () -> Unit,
    onMaybeLaterClick: () -> Unit
) {
    // Registered before the early return below, so system back reaches the close callback even
    // while no view state has arrived yet.
    BackHandler { onCloseIconClick() }

    // observeAsState with no initial value yields null until the LiveData first emits. Until then
    // the composable returns here and draws nothing but the back handler.
    val viewState = viewModel.viewState.observeAsState().value ?: return
    val alertToastViewState by viewModel.alertToastViewState.observeAsState()
    val referralSentEvent by viewModel.referralSentEvent.observeAsState()

    val viewTexts = viewModel.viewTexts
    val referralHeaderV3 = viewTexts.referralHeaderV3
    val referralContentV3 = viewTexts.referralContentV3
    // Built once per composition and handed to all three view modes, so the terms text and its
    // link look and behave the same everywhere. Tapping the link inside the text calls
    // onTermsClicked.
    val termsAndConditionsSlot: @Composable () -> Unit = {
        DS.ContentV2(
            DSContentV2.Properties(
                description = stringData(
                    viewTexts.termsText.clickable(viewTexts.termsLinkText) { viewModel.onTermsClicked() }
                )
            ),
            Modifier.padding(horizontal = DS.spacing.x.standalone)
        )
    }
    val faqLinkTextV2 = viewTexts.faqLinkTextV2
    // The second argument to sendInvite separates a first invite (false) from a resend (true).
    // addContactList picks between these two lambdas using each contact's isInvited flag.
    val onInviteContactsClicked: (AddressBookItem) -> Unit = { item -> viewModel.sendInvite(item, false) }
    val onResendInviteContactsClicked: (AddressBookItem) -> Unit = { item -> viewModel.sendInvite(item, true) }

    // Only SEARCH and CONTACT_LIST get the after-invite modal, and only the remaining modes get
    // the alert toasts.
    when (viewState.viewMode) {
        AddressBookViewState.ViewMode.SEARCH -> {
            AddressBookReferralSearchView(
                state = viewState,
                onBackClick = viewModel::onSearchBackClicked,
                onPastReferralsClick = viewModel::onPastReferralsClicked,
                onSearchTextChanged = viewModel::onSearchTextChanged,
                onInviteContactsClicked = onInviteContactsClicked,
                onResendInviteContactsClicked = onResendInviteContactsClicked,
                termsAndConditionsSlot = termsAndConditionsSlot
            )
            // This call and the one in the CONTACT_LIST branch sit at different positions in the
            // composition. Switching modes therefore drops one instance's remembered modal state
            // and starts the other fresh.
            AfterInviteModal(referralSentEvent, tracker, onInviteMoreClick, onMaybeLaterClick)
        }
        AddressBookViewState.ViewMode.CONTACT_LIST -> {
            AddressBookReferralView(
                state = viewState,
                title = referralHeaderV3,
                content = referralContentV3,
                faqLinkText = faqLinkTextV2,
                onCloseIconClick = onCloseIconClick,
                onPastReferralsClick = viewModel::onPastReferralsClicked,
                onInviteContactsCtaClick = viewModel::onInviteContactsCtaClicked,
                onShareMyLinkClick = { onShareMyLinkTapped(viewModel, tracker) },
                onSearchClick = viewModel::onSearchClicked,
                onInviteContactsClicked = onInviteContactsClicked,
                onResendInviteContactsClicked = onResendInviteContactsClicked,
                termsAndConditionsSlot = termsAndConditionsSlot,
                onFaqClick = { viewModel.onFaqClicked("") }
            )
            AfterInviteModal(referralSentEvent, tracker, onInviteMoreClick, onMaybeLaterClick)
        }
        else -> {
            ReferralView(
                state = viewState,
                title = referralHeaderV3,
                content = referralContentV3,
                faqLinkText = faqLinkTextV2,
                onCloseIconClick = onCloseIconClick,
                onPastReferralsClick = viewModel::onPastReferralsClicked,
                onInviteContactsCtaClick = viewModel::onInviteContactsCtaClicked,
                onShareMyLinkClick = { onShareMyLinkTapped(viewModel, tracker) },
                termsAndConditionsSlot = termsAndConditionsSlot,
                onFaqClick = { viewModel.onFaqClicked("") }
            )
            AlertToasts(alertToastViewState, viewModel::onAlertToastsHidden, viewModel::onAlertToastShown)
        }
    }

    // Composed after the mode switch in every mode, so the rationale can appear over any of the
    // three views.
    ContactPermissionRationaleModal(viewState, viewModel::onRationaleEnableClicked, viewModel::onRationaleDismissed)

    // A new sheet state is built from exitSurveySheetVisible on each recomposition, so the view
    // state alone decides whether the sheet is shown.
    ReferralExitSurveyBottomSheet(
        viewState,
        viewTexts,
        DSSheet.State(viewState.exitSurveySheetVisible),
        viewModel::onExitSurveySubmitted
    )

    // Visibility comes only from exitSurveySubmittedToast. The empty onDismiss means this
    // composable never changes that flag itself.
    DS.Toast(
        DSToast.Properties(
            stringData(R.string.referral_exit_survey_toast),
            DSIcon.Properties(icon = DSIcons.AlertsFeedback.CheckCircle, tintColor = Global.color.base.white)
        ),
        DSToast.State(viewState.exitSurveySubmittedToast),
        onDismiss = {}
    )

    // Checked last, so the spinner is emitted after all other content of the screen.
    if (viewState.isLoadingContacts) {
        loadingSlot()
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun AddressBookReferralSearchView(
    state: AddressBookViewState,
    onBackClick: () -> Unit,
    onPastReferralsClick: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onInviteContactsClicked: (AddressBookItem) -> Unit,
    onResendInviteContactsClicked: (AddressBookItem) -> Unit,
    termsAndConditionsSlot: @Composable () -> Unit
) {
    // Remembered here, so the scroll position lasts only while the search view stays in
    // composition.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that the LaunchedEffect key below stays the same across recompositions. Focus
    // is then requested once per entry into search mode, not on every keystroke.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        // Back replaces the close action here, and the transparent colour overrides PageHeader's
        // default purple background.
        PageHeader(state.showPastReferrals, onBackClick, onPastReferralsClick, Color.Transparent)

        // The search field starts focused and keeps its own text. Each change copies the new text
        // into searchState before it is reported upward.
        val searchState = DS.rememberSearchState(DSSearch.State(isFocused = true))
        var searchJob by remember { mutableStateOf<Job?>(null) }
        DS.Search(
            DSSearch.Properties(),
            searchState.value,
            Modifier
                .padding(
                    start = DS.spacing.x.standalone,
                    end = DS.spacing.x.standalone,
                    top = DS.spacing.y.small
                )
                .focusRequester(focusRequester),
            { text ->
                searchState.value = searchState.value.copy(text)
                // Clearing the field ends the search. Any queued query is cancelled, the empty
                // text is reported, and then onBackClick leaves search mode, in that order.
                if (text.isEmpty()) {
                    searchJob?.cancel()
                    onSearchTextChanged(text)
                    onBackClick()
                } else {
                    // Only the latest query job is kept running.
                    searchJob?.cancel()
                    // onSearchTextChanged is not a suspend function, so it runs in full once the
                    // coroutine starts. Cancelling only stops a launch that has not been
                    // dispatched yet. For example, if "a" and then "ab" are typed before the first
                    // launch is dispatched, only "ab" is reported.
                    searchJob = coroutineScope.launch {
                        onSearchTextChanged(text)
                    }
                }
            }
        )

        // An empty contact list shows a single "no search result" row instead of the LazyColumn,
        // so the user sees feedback rather than a blank area.
        val contacts = state.contacts
        if (contacts.isNotEmpty()) {
            LazyColumn(Modifier.fillMaxWidth(), listState) {
                addContactList(contacts, onInviteContactsClicked, onResendInviteContactsClicked)
            }
        } else {
            DS.ListItem(
                DSListItem.Properties(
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
                        description = stringData(R.string.addressbook_no_search_result)
                    )
                ),
                DSListItem.State()
            )
        }
        // The terms follow either the result list or the no-result row inside the same Column.
        termsAndConditionsSlot()
    }

    // Runs once per entry, since focusRequester is remembered. It focuses the field and raises the
    // soft keyboard if a controller exists.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun AddressBookReferralView(
    state: AddressBookViewState,
    title: String,
    content: String,
    faqLinkText: String,
    onCloseIconClick: () -> Unit,
    onPastReferralsClick: () -> Unit,
    onInviteContactsCtaClick: () -> Unit,
    onShareMyLinkClick: () -> Unit,
    onSearchClick: () -> Unit,
    onInviteContactsClicked: (AddressBookItem) -> Unit,
    onResendInviteContactsClicked: (AddressBookItem) -> Unit,
    termsAndConditionsSlot: @Composable () -> Unit,
    onFaqClick: () -> Unit
) {
    // Plain remember, so the scroll position lives only as long as this composition.
    val listState = remember { LazyListState() }
    val contacts = state.contacts
    LazyColumn(Modifier.fillMaxWidth(), listState) {
        // Fixed integer keys give the static rows stable identity. Contact rows use
        // hashedContactAddress as their key, and every key in one lazy list must differ from all
        // the others.
        item(key = 1) {
            PageHeader(state.showPastReferrals, onCloseIconClick, onPastReferralsClick)
        }
        item(key = 2) {
            BodyContent(title, content, faqLinkText, onFaqClick)
        }
        item(key = 3) {
            ReferralCTA(state, onInviteContactsCtaClick, onShareMyLinkClick)
        }
        item(key = 4) {
            Spacer(Modifier.height(DS.spacing.y.small))
        }
        // Display-only search entry point. Its change handler is empty and its state is never
        // updated, and a tap switches the screen into search mode through onSearchClick.
        item(key = 5) {
            DS.Search(
                DSSearch.Properties(),
                DSSearch.State(),
                Modifier
                    .padding(horizontal = DS.spacing.x.standalone, vertical = DS.spacing.y.small)
                    .clickable { onSearchClick() },
                {}
            )
        }
        // Contact rows sit between the search entry and the terms, so the terms scroll into view
        // after the last contact.
        addContactList(contacts, onInviteContactsClicked, onResendInviteContactsClicked)
        item(key = 6) {
            termsAndConditionsSlot()
        }
    }
}

@Composable
fun AfterInviteModal(
    referralSentEvent: SingleEvent<Unit>?,
    tracker: TrackingManager,
    onInviteMoreClick: () -> Unit,
    onMaybeLaterClick: () -> Unit
) {
    // Opened only by the event check at the end of this function. It is closed by the close icon,
    // both buttons and dismissal.
    val modalState = DS.rememberModalState()
    val primaryButtonState = DS.rememberState()
    val secondaryButtonState = DS.rememberState()

    // The close icon and the secondary button both close the modal and call onMaybeLaterClick. The
    // primary button closes it and calls onInviteMoreClick. A plain dismiss only closes it and
    // calls neither.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(label = stringData(ReferralInviteAnotherDataModel.title)),
                    rightSlot = DSHeader.RightSlot.IconButton(
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = DSIcons.General.XClose)
                        ),
                        DSIconButton.State(),
                        onClick = {
                            modalState.value = modalState.value.copy(false)
                            onMaybeLaterClick()
                        }
                    )
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(stringData(ReferralInviteAnotherDataModel.primaryButton)),
                                primaryButtonState.value,
                                onClick = {
                                    modalState.value = modalState.value.copy(false)
                                    onInviteMoreClick()
                                }
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    stringData(ReferralInviteAnotherDataModel.secondaryButton),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                secondaryButtonState.value,
                                onClick = {
                                    modalState.value = modalState.value.copy(false)
                                    onMaybeLaterClick()
                                }
                            )
                        ),
                        true,
                        true
                    )
                )
            )
        ),
        modalState.value,
        content = {
            DS.ContentV2(
                DSContentV2.Properties(description = stringData(ReferralInviteAnotherDataModel.description)),
                Modifier
            )
        },
        onDismiss = { modalState.value = modalState.value.copy(false) }
    )

    // The screen-view event and the opening both happen during composition, and only when
    // getContentIfNotHandled returns non-null. The same event object is read again on each
    // recomposition, so whether the modal reopens depends on what that call returns on later
    // reads.
    if (referralSentEvent?.getContentIfNotHandled() != null) {
        tracker.track(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Referral Invite More Friends Prompt")
        )
        modalState.value = modalState.value.copy(true)
    }
}

@Composable
fun AlertToasts(
    alertToastViewState: AlertToastViewState?,
    onToastsHidden: () -> Unit,
    onToastShown: () -> Unit
) {
    // When both toasts are GONE, it reports hidden and shows nothing. A null state fails both
    // checks here and then exits through the else branch below without calling either callback.
    if (alertToastViewState?.emptyToastVisibility == View.GONE &&
        alertToastViewState?.errorToastVisibility == View.GONE
    ) {
        onToastsHidden()
        return
    }

    // The empty-contacts message wins when both toasts are VISIBLE. Any other mix, such as an
    // INVISIBLE value, returns without showing a banner or calling either callback.
    val message = when {
        alertToastViewState?.emptyToastVisibility == View.VISIBLE -> stringData(R.string.address_book_empty_toast)
        alertToastViewState?.errorToastVisibility == View.VISIBLE -> stringData(R.string.address_book_error_toast)
        else -> return
    }

    // The full-size box gives the floating banner room to align at the bottom centre of the
    // screen.
    Box(Modifier.fillMaxSize()) {
        DS.FeedbackBanner(
            DSFeedbackBanner.Properties(DSFeedbackBanner.Type.Info, message, isFloating = true),
            Modifier
                .height(IntrinsicSize.Max)
                .align(Alignment.BottomCenter)
        )
    }
    // Called on every composition that draws the banner, not just the first one.
    onToastShown()
}

@Composable
fun ContactPermissionRationaleModal(
    state: AddressBookViewState,
    onEnableClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Visibility follows state.isRationaleVisible. Both the close icon and "maybe later" report
    // through onDismiss.
    val modalState = DS.rememberModalState(DSModal.State(state.isRationaleVisible))
    // Re-runs whenever isRationaleVisible changes and copies the new value into the modal state.
    // Without this, later changes to the flag would not reach the remembered state.
    LaunchedEffect(state.isRationaleVisible) {
        modalState.value = modalState.value.copy(state.isRationaleVisible)
    }

    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        alignment = DSLabel.Alignment.Center,
                        label = stringData(R.string.contacts_access_explainer_title)
                    ),
                    rightSlot = DSHeader.RightSlot.IconButton(
                        DSIconButton.Properties(
                            DSButton.Size.Large,
                            DSButton.Hierarchy.Tertiary,
                            DSIcon.Properties(icon = DSIcons.General.XClose)
                        ),
                        DSIconButton.State(),
                        onClick = onDismiss
                    )
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(stringData(R.string.enable)),
                                DSButton.State(),
                                onClick = onEnableClick
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    stringData(R.string.maybe_later),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                DSButton.State(),
                                onClick = onDismiss
                            )
                        ),
                        true,
                        true
                    )
                )
            )
        ),
        modalState.value,
        content = {
            DS.ContentV2(
                DSContentV2.Properties(description = stringData(R.string.contacts_access_explainer_description)),
                Modifier
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * The purple default matches the band drawn by BodyContent, so the header and the top of the body
 * read as one coloured area. The search view passes a transparent colour instead.
 */
@Composable
private fun PageHeader(
    showPastReferrals: Boolean,
    onCloseIconClick: () -> Unit,
    onPastReferralsClick: () -> Unit,
    backgroundColor: Color = DS.colors.background.accent.purple.value
) {
    Box(Modifier.background(backgroundColor)) {
        DS.PageHeader(
            DSPageHeader.Properties(true),
            content = {
                if (showPastReferrals) {
                    DS.Button(
                        properties = DSButton.Properties(
                            stringData(R.string.past_referrals),
                            hierarchy = DSButton.Hierarchy.Tertiary
                        ),
                        state = DSButton.State(),
                        onClick = onPastReferralsClick
                    )
                }
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.XClose)
                    ),
                    DSIconButton.State(),
                    onClick = onCloseIconClick
                )
            }
        )
    }
}

@Composable
private fun BodyContent(
    title: String,
    content: String,
    faqLinkText: String,
    onFaqClick: () -> Unit
) {
    Box {
        // A 105 dp purple band drawn behind the start of the column. The illustration and title
        // are laid over it and continue the header's colour downward.
        Box(
            Modifier
                .fillMaxWidth()
                .height(105.dp)
                .background(DS.colors.background.accent.purple.value)
        )
        Column(
            Modifier
                .padding(horizontal = DS.spacing.x.standalone)
                .padding(top = DS.spacing.y.small, bottom = DS.spacing.y.xs)
        ) {
            // Drawn oversized and cropped, with a 10 dp horizontal offset, at the left-centre of a
            // 21:9 frame.
            DS.IllustrationContainer(
                DSIllustrationContainer.Properties(
                    R.drawable.referral_illustration.imageData(),
                    DSIllustrationContainer.Type.OverSizedCropped(DpOffset(10.dp, 0.dp)),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.TwentyOneNine)
                )
            )
            // The FAQ link text is embedded inside the body text and calls onFaqClick when tapped.
            val contentText = stringData(content.clickable(faqLinkText) { onFaqClick() })
            // The test tag gives UI tests a fixed handle on the page title.
            DS.ContentV2(
                DSContentV2.Properties(size = DSContentV2.Size.Heading2, label = stringData(title)),
                Modifier.padding(top = DS.spacing.y.xs),
                DSContentV2.TestTags("REFER_A_FRIEND_PAGE_TITLE")
            )
            DS.ContentV2(
                DSContentV2.Properties(description = contentText),
                Modifier.padding(vertical = DS.spacing.y.xs)
            )
        }
    }
}

@Composable
private fun ReferralCTA(
    state: AddressBookViewState,
    onInviteContactsCtaClick: () -> Unit,
    onShareMyLinkClick: () -> Unit
) {
    // The invite button is only offered while no contacts are synced or syncing failed.
    val showInviteContacts = state.contacts.isEmpty() || state.syncError
    val inviteButtonState = DS.rememberState()
    val shareButtonState = DS.rememberState()

    Column(
        Modifier
            .padding(horizontal = DS.spacing.x.standalone)
            .padding(top = DS.spacing.y.small, bottom = DS.spacing.y.xs)
    ) {
        if (showInviteContacts) {
            DS.Button(
                DSButton.Properties(stringData(R.string.invite_contacts_cta), DSButton.Size.Large),
                inviteButtonState.value,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = DS.spacing.y.small),
                DSButton.TestTags("INVITE_CONTACT_CTA"),
                onInviteContactsCtaClick
            )
        }
        // The share button is drawn in every state, below the invite button when that one is
        // present.
        DS.Button(
            DSButton.Properties(
                stringData(R.string.share_my_link_cta),
                DSButton.Size.Large,
                DSButton.Hierarchy.Secondary,
                DSIcon.Properties(icon = DSIcons.General.Upload)
            ),
            shareButtonState.value,
            Modifier
                .fillMaxWidth()
                .padding(bottom = DS.spacing.y.small),
            DSButton.TestTags("SHARE_MY_LINK_CTA"),
            onShareMyLinkClick
        )
    }
}

/**
 * Used for every view mode other than SEARCH and CONTACT_LIST. It is a non-scrolling column with
 * no contact rows and no search entry.
 */
@Composable
fun ReferralView(
    state: AddressBookViewState,
    title: String,
    content: String,
    faqLinkText: String,
    onCloseIconClick: () -> Unit,
    onPastReferralsClick: () -> Unit,
    onInviteContactsCtaClick: () -> Unit,
    onShareMyLinkClick: () -> Unit,
    termsAndConditionsSlot: @Composable () -> Unit,
    onFaqClick: () -> Unit
) {
    Column {
        PageHeader(state.showPastReferrals, onCloseIconClick, onPastReferralsClick)
        BodyContent(title, content, faqLinkText, onFaqClick)
        // The weighted spacer takes the leftover height, which pushes the terms and the buttons to
        // the bottom. Here the terms come above the buttons, while the contact list view places
        // them last.
        Spacer(Modifier.weight(1f))
        termsAndConditionsSlot()
        ReferralCTA(state, onInviteContactsCtaClick, onShareMyLinkClick)
    }
}

fun LazyListScope.addContactList(
    addressBookData: List<AddressBookItem>?,
    onInviteContactsClicked: (AddressBookItem) -> Unit,
    onResendInviteContactsClicked: (AddressBookItem) -> Unit
) {
    // A null list adds no rows, while an empty list adds none through itemsIndexed.
    if (addressBookData == null) return
    // Each row is keyed by hashedContactAddress, so two contacts with the same value are not
    // allowed in one list, because the lazy list rejects duplicate keys.
    itemsIndexed(
        items = addressBookData,
        key = { _, item -> item.hashedContactAddress }
    ) { _, item ->
        val listItemState by remember { mutableStateOf(DSListItem.State()) }
        DS.ListItem(
            DSListItem.Properties(
                size = DSListItem.Size.Small,
                context = DSListItem.ListItemContext.Standalone,
                content = DSContent.Properties(size = DSContent.Size.Small, label = stringData(item.name))
            ),
            listItemState,
            onClick = {
                if (item.isInvited) onResendInviteContactsClicked(item) else onInviteContactsClicked(item)
            }
        )
    }
}

/**
 * Records the interaction before opening the share sheet, passing the same two labels to both
 * calls.
 */
fun onShareMyLinkTapped(viewModel: AddressBookReferralViewModel, tracker: TrackingManager) {
    tracker.trackInteraction("Share My Link", "Refer a Friend Incentivized")
    viewModel.showShareSheet("Share My Link", "Refer a Friend Incentivized")
}
