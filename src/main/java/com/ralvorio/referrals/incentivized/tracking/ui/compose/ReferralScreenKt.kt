/*
 * Builds the refer-a-friend screen in Compose from two view models. ReferralScreen waits until
 * both LiveData streams have a value, then hands the states and callbacks to ReferralContent.
 * ReferralContent shows a fixed hero layout when there are no past referrals. Otherwise it shows a
 * lazy list whose first item repeats the same hero blocks, followed by the past-referral rows.
 * After that it emits toasts, modals, sheets and the loading overlay. Every user action returns as
 * a ReferralInteractionEvent through onMessage, which ReferralScreen routes to
 * viewModel.handleEvent. screenBackgroundColor is the shared header colour.
 */
@file:JvmName("ReferralScreenKt")

package com.ralvorio.referrals.incentivized.tracking.ui.compose

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofData
import com.ralvorio.core.design.compose.ui.component.socialproof.SocialProofRow as SocialProofSection
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.banner.DSFeedbackBanner
import com.ralvorio.design_system.components.feedback.banner.FeedbackBanner
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState
import com.ralvorio.referrals.incentivized.addressbookv3.compose.CloseFriendsWidget
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralExitSurveyBottomSheet
import com.ralvorio.referrals.incentivized.addressbookv3.compose.TermsAndConditionsScreen
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

/**
 * The hero background, the default fill of both close-button rows and the top stop of the list
 * gradient all read this value, so changing it recolours all of them together.
 */
val screenBackgroundColor: ColorDataRaw = Global.Color.Green.shade100

/**
 * Picks at most one banner from two visibility flags. The empty-selection message wins over the
 * send-failure message when both are VISIBLE. If neither flag is GONE but neither is VISIBLE, for
 * example both INVISIBLE, nothing is drawn and neither callback runs.
 */
@Composable
fun showAlertToasts(
    viewState: AlertToastViewState?,
    hideToasts: () -> Unit,
    doAfterToastDisplay: () -> Unit,
) {
    // The toast counts as visible unless both flags are GONE. A null state passes this check
    // and is handled by the `when` below, so it never calls hideToasts.
    val toastVisible = if (viewState?.emptyToastVisibility != View.GONE) {
        // Worked case: empty flag GONE and error flag VISIBLE gives true here, so the failure text
        // is shown below; both flags GONE gives false.
        true
    } else viewState?.errorToastVisibility != View.GONE

    // hideToasts runs only when both flags are GONE, and it runs on every composition in that
    // state.
    if (!toastVisible) {
        hideToasts()
        return
    }
    // The order of the branches sets the priority: the empty-selection check runs first, so it
    // hides a simultaneous error.
    val toastText = when {
        viewState?.emptyToastVisibility == View.VISIBLE -> R.string.toast_empty_referral_texts_selected.stringData()
        viewState?.errorToastVisibility == View.VISIBLE -> R.string.toast_failed_to_send_texts.stringData()
        else -> return
    }
    // The box fills the available space so the banner can be pinned to the bottom centre, whatever
    // size the banner's own content has.
    Box(modifier = Modifier.fillMaxSize(1f)) {
        DS.FeedbackBanner(
            properties = DSFeedbackBanner.Properties(
                type = DSFeedbackBanner.Type.Info,
                label = toastText,
            ),
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .align(Alignment.BottomCenter),
        )
    }
    // Runs after the banner is emitted and again on each recomposition that takes this branch, so
    // the shown event can be sent more than once for one toast.
    doAfterToastDisplay()
}

/**
 * Renders the heading and the bullet lines. The part of title matching titleHighlight gets a green
 * SpanStyle through annotateSubstring.
 */
@Composable
fun ReferralDescription(
    title: String,
    titleHighlight: String,
    description: List<String>,
) {
    Column(
        modifier = Modifier.padding(top = DS.spacing.y.medium, bottom = DS.spacing.y.small),
    ) {
        // The test tag stays fixed regardless of the title text, so UI tests can find the heading
        // in any language.
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Heading1,
                label =
                    title.annotateSubstring(
                        SpanStyle(color = Global.Color.Green.shade500.toColor()),
                        titleHighlight,
                    ).annotatedData(),
                fontType = FontType.Marketing,
            ),
            testTags = DSContentV2.TestTags("REFER_A_FRIEND_PAGE_TITLE"),
        )

        description.forEach { item ->
            Row(
                modifier = Modifier.padding(bottom = DS.spacing.y.small),
            ) {
                // The check depends on the size of the whole list, not on the item. One line
                // renders as plain text, while three lines each get a leading check icon.
                if (description.size > 1) {
                    DS.Icon(
                        properties = DSIcon.Properties(
                            icon = DSIcons.AlertsFeedback.checkCircle,
                        ),
                    )
                }
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = item.rawData,
                        typography = DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.Medium,
                        ),
                    ),
                    modifier = Modifier.padding(
                        start = DS.spacing.gap.small,
                    ),
                )
            }
        }
    }
}

/**
 * The modal's showing flag comes from viewState.isRationaleVisible. The header close icon and the
 * outside dismiss both call onCloseClicked, and the single footer button calls onRationaleClicked.
 * ReferralContent maps these to the dismiss and request-contact-permission events.
 */
@Composable
fun RationaleModal(
    viewState: AddressBookViewState,
    onRationaleClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The modal state is built from the view state's rationale flag on each composition and passed
    // to DS.Modal below.
    val modalState by DS.rememberModalState(
        DSModal.State(
            showing = viewState.isRationaleVisible,
        ),
    )
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        alignment = DSLabel.Alignment.Left,
                        label = R.string.alert_screen_alert_description.stringData(),
                    ),
                    rightSlot = DSHeader.RightSlot.IconButton(
                        properties = DSIconButton.Properties(
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                        ),
                        state = DSIconButton.State(),
                        onClick = onCloseClicked,
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.referral_rationale_modal_continue_cta.stringData(),
                                ),
                                state = DSButton.State(),
                                onClick = onRationaleClicked,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        state = modalState,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)) {
                // The alert icon is the only body content. It is centred horizontally inside the
                // column, and the description text sits in the header.
                DS.Icon(
                    DSIcon.Properties(icon = DSIcons.AlertsFeedback.alert),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        },
        onDismiss = onCloseClicked,
    )
}

/**
 * Draws a full-width strip filled with color, with the close icon pushed to the end. By default it
 * uses the header colour so it blends into the hero area.
 */
@Composable
fun CloseIconButton(
    onClick: () -> Unit,
    color: Color = screenBackgroundColor.toColor(),
) {
    // Fill width comes after background, so the colour covers the whole row, not just the button.
    Row(
        modifier = Modifier
            .background(
                color = color,
                shape = RectangleShape,
            )
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.XL,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    icon = DSIcons.General.xClose,
                    context = Context.Contained,
                ),
            ),
            state = DSIconButton.State(),
            onClick = { onClick() },
        )
    }
}

/**
 * Covers the parent with the overlay colour and a centred spinner. ReferralContent composes it
 * last, only while contacts sync or the main list loads.
 */
@Composable
fun LoadingOverlay() {
    Column(
        modifier = Modifier
            .background(
                color = DS.colors.background.overlay.toColor(),
                shape = RectangleShape,
            )
            .fillMaxSize(1f)
            // Consumes clicks so the content underneath stays inert while loading
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner takes the primary foreground colour, matching the footer loader in the list.
        CircularProgressIndicator(
            color = DS.colors.foreground.primary.toColor(),
        )
    }
}

/**
 * Chooses the row composable by tracking status. Completed referrals use ReferralRow, and any
 * other status uses PastReferralItem. Both click paths produce the same OnPastReferralActionTapped
 * event carrying the item's referralId.
 */
@Composable
fun ReferralTrackingContent(
    content: ReferralListItem.Content,
    onReferralTrackingClicked: (ReferralInteractionEvent) -> Unit,
) {
    // Only Completed takes the first branch, so any other status goes to PastReferralItem.
    if (content.referralTrackingStatus == PastReferralTrackingStatus.Completed) {
        ReferralRow(content) { item ->
            onReferralTrackingClicked(ReferralInteractionEvent.OnPastReferralActionTapped(item.referralId))
        }
    } else {
        PastReferralItem(content) { item ->
            onReferralTrackingClicked(ReferralInteractionEvent.OnPastReferralActionTapped(item.referralId))
        }
    }
}

/**
 * Stacks the share-link button above the invite button, both full width with medium bottom
 * spacing. Share uses the default hierarchy with a share icon, and invite is Secondary with the
 * caller's label.
 */
@Composable
fun ShareAndInviteButtons(
    inviteContactCtaLabel: String,
    onInviteClicked: () -> Unit,
    onShareClicked: () -> Unit,
) {
    // Each button keeps its own remembered state, so a state change on one does not affect the
    // other.
    val inviteButtonState by DS.rememberState()
    val shareButtonState by DS.rememberState()
    Column(
        modifier = Modifier.padding(top = DS.spacing.y.small, bottom = DS.spacing.y.small),
    ) {
        // The label comes from a string resource, while the invite label below is raw text
        // supplied by the caller.
        DS.Button(
            properties = DSButton.Properties(
                label = R.string.referral_screen_share_my_link_cta.stringData(),
                size = DSButton.Size.Large,
                leftSlotIcon = DSIcon.Properties(icon = DSIcons.General.share),
            ),
            state = shareButtonState,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    bottom = DS.spacing.y.medium,
                ),
            testTags = DSButton.TestTags("SHARE_MY_LINK_CTA"),
            onClick = onShareClicked,
        )
        DS.Button(
            properties = DSButton.Properties(
                label = inviteContactCtaLabel.rawData,
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Secondary,
            ),
            state = inviteButtonState,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    bottom = DS.spacing.y.medium,
                ),
            testTags = DSButton.TestTags("INVITE_CONTACT_CTA"),
            onClick = onInviteClicked,
        )
    }
}

/**
 * Layout used when there are no past referrals. A close button and illustration sit at the top, a
 * scrollable middle holds the description and either close friends or social proof, and the terms
 * and action buttons stay at the bottom above the navigation bar.
 */
@Composable
fun ReferralHeroSection(
    title: String,
    titleHighlight: String,
    description: List<String>,
    socialText: String,
    valueText: String,
    inviteContactCtaLabel: String,
    termsContentSlot: @Composable () -> Unit,
    onCloseClicked: () -> Unit,
    onMessage: (ReferralInteractionEvent) -> Unit,
    peopleAlsoInvited: List<AddressBookItem>?,
    peopleAlsoInvitedSubTitle: String,
) {
    // Contained padding is applied after the background, so the header colour also fills the
    // padding.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(screenBackgroundColor.toColor(), RectangleShape)
            .padding(DS.spacing.x.contained),
    ) {
        CloseIconButton(onClick = onCloseClicked)
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.refer_a_friend.ofResource,
                containerType = DSIllustrationContainer.ContainerType.FixedSize(
                    DpSize(104.dp, 104.dp),
                ),
            ),
        )
        // weight(1F) gives this column all height left after the fixed parts. Its content scrolls
        // inside that space while the terms and buttons stay visible.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState()),
        ) {
            ReferralDescription(
                title = title,
                titleHighlight = titleHighlight,
                description = description,
            )
            // A null list and an empty list both fall through to the social-proof row.
            if (!peopleAlsoInvited.isNullOrEmpty()) {
                // Each friend tap is wrapped as OnCloseFriendClick with the tapped item and sent
                // through onMessage.
                CloseFriendsWidget(
                    peopleAlsoInvited,
                    peopleAlsoInvitedSubTitle,
                    { item -> onMessage(ReferralInteractionEvent.OnCloseFriendClick(item)) },
                )
            } else {
                SocialProofRow(
                    socialText = socialText,
                    valueText = valueText,
                )
            }
        }
        // The slot renders nothing when ReferralContent has no terms text.
        termsContentSlot()
        ShareAndInviteButtons(
            inviteContactCtaLabel = inviteContactCtaLabel,
            onInviteClicked = { onMessage(ReferralInteractionEvent.OnInviteContactClicked) },
            onShareClicked = { onMessage(ReferralInteractionEvent.OnShareMyLinkTapped) },
        )
        // The spacer's height equals the navigation-bar inset, keeping the buttons clear of the
        // system bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Used when past referrals exist. It hosts one LazyColumn and passes all hero inputs to
 * referralsTrackingLazyContent. Both click and viewed callbacks go through unchanged.
 */
@Composable
fun ReferralListContent(
    title: String,
    titleHighlight: String,
    description: List<String>,
    referralViewState: ReferralsListViewState,
    socialText: String,
    valueText: String,
    inviteContactCtaLabel: String,
    termsContentSlot: @Composable () -> Unit,
    onCloseClicked: () -> Unit,
    onMessage: (ReferralInteractionEvent) -> Unit,
    onReferralTrackingClicked: (ReferralListItem.Content, Int) -> Unit,
    peopleAlsoInvited: List<AddressBookItem>?,
    peopleAlsoInvitedSubTitle: String,
    onPastReferralViewed: (String, String, PastReferralTrackingStatus) -> Unit,
) {
    val listState = rememberLazyListState()
    val listBackgroundColor = DS.colors.background.primary.toColor()
    val headerBackgroundColor = screenBackgroundColor.toColor()
    // remember has no keys, so the brush keeps the two colours read on first composition even if
    // the design colours later change.
    val alphaGradient = remember {
        Brush.verticalGradient(
            colors = listOf(
                headerBackgroundColor,
                listBackgroundColor,
            ),
        )
    }
    // The list state is remembered here, so the scroll position survives recompositions of this
    // function.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(1f),
        state = listState,
    ) {
        referralsTrackingLazyContent(
            viewState = referralViewState,
            itemClickedHandler = onReferralTrackingClicked,
            itemViewedHandler = onPastReferralViewed,
            onCloseClicked = onCloseClicked,
            activityListGradient = alphaGradient,
            title = title,
            titleHighlight = titleHighlight,
            description = description,
            peopleAlsoInvited = peopleAlsoInvited,
            peopleAlsoInvitedSubTitle = peopleAlsoInvitedSubTitle,
            onMessage = onMessage,
            socialText = socialText,
            valueText = valueText,
            inviteContactCtaLabel = inviteContactCtaLabel,
            termsContentSlot = termsContentSlot,
        )
    }
}

/**
 * The list layout: the hero block (close button, illustration, description, close friends or social
 * proof, terms and buttons) over the gradient as the first item, then one row per past referral
 * and the loader footer while more pages follow.
 */
private fun LazyListScope.referralsTrackingLazyContent(
    viewState: ReferralsListViewState,
    itemClickedHandler: (ReferralListItem.Content, Int) -> Unit,
    itemViewedHandler: (String, String, PastReferralTrackingStatus) -> Unit,
    onCloseClicked: () -> Unit,
    activityListGradient: Brush,
    title: String,
    titleHighlight: String,
    description: List<String>,
    peopleAlsoInvited: List<AddressBookItem>?,
    peopleAlsoInvitedSubTitle: String,
    onMessage: (ReferralInteractionEvent) -> Unit,
    socialText: String,
    valueText: String,
    inviteContactCtaLabel: String,
    termsContentSlot: @Composable () -> Unit,
) {
    // The fixed key keeps the header's identity stable as rows are added below it.
    item(key = "referral_header") {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(activityListGradient)
                .padding(DS.spacing.x.contained),
        ) {
            // Same sequence as ReferralHeroSection, but without the weighted scroll column,
            // because the LazyColumn itself scrolls.
            CloseIconButton(onClick = onCloseClicked)
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.refer_a_friend.ofResource,
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(
                        DpSize(104.dp, 104.dp),
                    ),
                ),
            )
            ReferralDescription(
                title = title,
                titleHighlight = titleHighlight,
                description = description,
            )
            // A null list and an empty list both fall back to social proof here as well.
            if (!peopleAlsoInvited.isNullOrEmpty()) {
                CloseFriendsWidget(
                    peopleAlsoInvited,
                    peopleAlsoInvitedSubTitle,
                    { item -> onMessage(ReferralInteractionEvent.OnCloseFriendClick(item)) },
                )
            } else {
                SocialProofRow(
                    socialText = socialText,
                    valueText = valueText,
                )
            }
            termsContentSlot()
            ShareAndInviteButtons(
                inviteContactCtaLabel = inviteContactCtaLabel,
                onInviteClicked = { onMessage(ReferralInteractionEvent.OnInviteContactClicked) },
                onShareClicked = { onMessage(ReferralInteractionEvent.OnShareMyLinkTapped) },
            )
        }
    }
    // No key is given, so rows are identified by position. The index passed on click is the
    // position in referralListItems, with the header item not counted.
    itemsIndexed(viewState.referralListItems) { index, item ->
        when (item) {
            is ReferralListItem.Content -> {
                // A row reports itself seen when it comes into the list, and again if its status changes.
                LaunchedEffect(item.referralId, item.referredName, item.referralTrackingStatus) {
                    // Sends the referral id, the referred name and the current tracking status to
                    // the viewed handler.
                    itemViewedHandler(item.referralId, item.referredName, item.referralTrackingStatus)
                }
                // The event built inside ReferralTrackingContent is ignored here. The click
                // handler receives the list item and its index instead.
                ReferralTrackingContent(item) { itemClickedHandler(item, index) }
            }
            // The footer marks that more pages remain.
            ReferralListItem.FooterLoading -> {
                // Fires OnLoadMorePastReferrals each time the footer enters composition, and again
                // whenever its index changes. For example, a footer at index 20 triggers a load;
                // once a page arrives and the footer moves to index 40, it triggers another.
                LaunchedEffect(index) { onMessage(ReferralInteractionEvent.OnLoadMorePastReferrals) }
                Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = DS.colors.foreground.primary.toColor())
                }
            }
        }
    }
}

/**
 * Shows two social-proof entries. socialText is paired with the referrals caption, and valueText
 * with the value caption.
 */
@Composable
fun SocialProofRow(
    socialText: String,
    valueText: String,
) {
    // The design-system row is imported under another name because this file declares its own
    // SocialProofRow; the alias keeps this call from resolving to this function.
    SocialProofSection(
        listOf(
            SocialProofData(
                socialText.rawData,
                R.string.referral_social_proof_referrals.stringData(),
            ),
            SocialProofData(
                valueText.rawData,
                R.string.referral_social_proof_value.stringData(),
            ),
        ),
    )
}

/**
 * Chooses the modal text. When the used title is not blank, the used title and body are shown with
 * a single CTA and no secondary CTA. Otherwise the completed title and body are shown with the
 * see-reward CTA and a secondary CTA. Visibility comes from viewState.showGoToTysModal.
 */
@Composable
fun TysModal(
    viewState: AddressBookViewState,
    onGoToTysModalCtaClicked: (ReferralInteractionEvent) -> Unit,
) {
    // Each of the four values is assigned exactly once in each branch, which lets them be vals.
    val title: String
    val body: String
    val cta: String
    val secondaryCta: String?
    if (viewState.tysModalText.usedRalvoRioTitle.isNotBlank()) {
        // A whitespace-only title counts as blank, so it selects the completed texts instead.
        title = viewState.tysModalText.usedRalvoRioTitle
        body = viewState.tysModalText.usedRalvoRioBody
        cta = stringResource(R.string.tys_modal_use_ralvorio_cta)
        // A null secondary CTA is how this branch asks for a single-button modal.
        secondaryCta = null
    } else {
        title = viewState.tysModalText.completedTitle
        body = viewState.tysModalText.completedBody
        cta = stringResource(R.string.tys_modal_see_reward_cta)
        // Only the completed variant supplies a second button label.
        secondaryCta = stringResource(R.string.tys_modal_completed_secondary_cta)
    }
    // Button taps go straight to onGoToTysModalCtaClicked as ReferralInteractionEvent values.
    TysInfoModal(
        viewState.showGoToTysModal,
        title,
        body,
        cta,
        secondaryCta,
        onGoToTysModalCtaClicked,
    )
}

/**
 * Like CloseIconButton, but it adds xLarge top and end gaps. Padding comes after background, so
 * the colour fills the padded area too.
 */
@Composable
fun HeaderCloseButton(
    onClick: () -> Unit,
    color: Color = screenBackgroundColor.toColor(),
) {
    Row(
        modifier = Modifier
            .background(
                color = color,
                shape = RectangleShape,
            )
            .padding(top = DS.spacing.gap.xLarge, end = DS.spacing.gap.xLarge)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.XL,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    icon = DSIcons.General.xClose,
                    context = Context.Contained,
                ),
            ),
            state = DSIconButton.State(),
            onClick = { onClick() },
        )
    }
}

/**
 * Splits viewState into the main layout and the extra layers. An empty past-referral list picks
 * the hero layout, and a non-empty one picks the lazy list. Toasts, the rationale modal, the
 * optional contact sheet, the exit survey, the submitted toast and the loading overlay are emitted
 * after it.
 */
@Composable
fun ReferralContent(
    viewState: AddressBookViewState,
    referralViewState: ReferralsListViewState,
    alertToastState: AlertToastViewState?,
    addressBookViewText: AddressBookViewText,
    onCloseClicked: () -> Unit,
    onMessage: (ReferralInteractionEvent) -> Unit,
    onReferralTrackingClicked: (ReferralListItem.Content, Int) -> Unit,
    onPastReferralViewed: (String, String, PastReferralTrackingStatus) -> Unit,
) {
    // Title, highlight and description are read once here and shared by both layouts.
    val title = addressBookViewText.referralHeader
    val description = addressBookViewText.referralContent
    val titleHighlight = addressBookViewText.referralHeaderHighlight
    // Built once per composition and passed to both layouts, so the terms block looks the same in
    // either.
    val termsAndConditionsSlot = @Composable {
        // A null termsOfService renders nothing. Taps become OnTermsOfServicesClicked with the
        // action returned by TermsAndConditionsScreen.
        addressBookViewText.termsOfService?.let { termsOfService ->
            TermsAndConditionsScreen(termsOfService) { action ->
                onMessage(ReferralInteractionEvent.OnTermsOfServicesClicked(action))
            }
        }
        // The trailing Unit gives the lambda the type @Composable () -> Unit that the layouts
        // expect; without it the result of let would not be Unit.
        Unit
    }

    // The choice depends only on whether the list is empty. The list layout then shows the header
    // even when its only entry is the loading footer.
    if (referralViewState.referralListItems.isEmpty()) {
        ReferralHeroSection(
            title,
            titleHighlight,
            description,
            addressBookViewText.socialProofPeopleReferredCount,
            addressBookViewText.socialProofBonusesPaidCount,
            addressBookViewText.inviteContactCta,
            termsAndConditionsSlot,
            onCloseClicked,
            onMessage,
            viewState.closeFriendsSuggestions,
            viewState.closeFriendInviteButtonLabel,
        )
    } else {
        ReferralListContent(
            title,
            titleHighlight,
            description,
            referralViewState,
            addressBookViewText.socialProofPeopleReferredCount,
            addressBookViewText.socialProofBonusesPaidCount,
            addressBookViewText.inviteContactCta,
            termsAndConditionsSlot,
            onCloseClicked,
            onMessage,
            onReferralTrackingClicked,
            viewState.closeFriendsSuggestions,
            viewState.closeFriendInviteButtonLabel,
            onPastReferralViewed,
        )
    }

    // The two callbacks become AlertToastHidden and AlertToastShown, so the view model learns when
    // showAlertToasts hides or draws a banner.
    showAlertToasts(
        alertToastState,
        { onMessage(ReferralInteractionEvent.AlertToastHidden) },
        { onMessage(ReferralInteractionEvent.AlertToastShown) },
    )
    // The continue button maps to OnRequestContactPermission, and both close paths map to
    // OnDismissRationaleModal.
    RationaleModal(
        viewState,
        { onMessage(ReferralInteractionEvent.OnRequestContactPermission) },
        { onMessage(ReferralInteractionEvent.OnDismissRationaleModal) },
    )
    // The contact sheet is composed only while contactSheetVisible is true, so it leaves
    // composition entirely when hidden.
    if (viewState.contactSheetVisible) {
        ContactListSheet(viewState.contacts, onMessage)
    }
    // The sheet state is rebuilt from exitSurveySheetVisible on every composition, so the view
    // model flag decides whether the sheet shows.
    ReferralExitSurveyBottomSheet(
        viewState,
        addressBookViewText,
        DSSheet.State(viewState.exitSurveySheetVisible),
        onMessage,
    )
    // Visibility follows only exitSurveySubmittedToast. onDismiss sends no event, so the flag does
    // not change from here.
    DS.Toast(
        properties = DSToast.Properties(
            label = R.string.referral_exit_survey_submitted_toast.stringData(),
            icon = DSIcon.Properties(
                icon = DSIcons.AlertsFeedback.checkCircle,
                tintColor = Global.Color.Base.white,
            ),
        ),
        state = DSToast.State(
            showing = viewState.exitSurveySubmittedToast,
        ),
        onDismiss = {},
    )
    // Only VISIBLE counts for the main loading flag; GONE and INVISIBLE leave the overlay out.
    if (viewState.isSyncingContacts || referralViewState.mainLoadingVisibility == View.VISIBLE) {
        LoadingOverlay()
    }
}

/**
 * Entry point that connects both view models to ReferralContent and TysModal. System back and the
 * close icon both call onCloseIconClick.
 */
@Composable
fun ReferralScreen(
    viewModel: AddressBookReferralViewModel,
    pastReferralsViewModel: PastReferralsViewModel,
    onCloseIconClick: () -> Unit,
) {
    // Registered before the early returns below, so back still closes the screen while the view
    // state has not arrived.
    BackHandler(onBack = { onCloseIconClick() })
    // Until the LiveData emits, this returns and nothing else on the screen is composed.
    val viewState = viewModel.viewState.observeAsState().value ?: return
    // The State holder is kept instead of its value. Its value may be null, and showAlertToasts
    // treats null as no toast.
    val alertToastState = viewModel.alertToastFlow.observeAsState()

    // buildViewText runs on every recomposition of this function.
    val addressBookViewModelText = viewModel.buildViewText()
    // Second early return: the screen stays empty until the past-referrals list state has a value
    // too.
    val referralViewState = pastReferralsViewModel.listStateLiveData.observeAsState().value ?: return

    ReferralContent(
        viewState,
        referralViewState,
        alertToastState.value,
        addressBookViewModelText,
        onCloseIconClick,
        viewModel::handleEvent,
        { item, _ -> viewModel.handleEvent(ReferralInteractionEvent.OnPastReferralActionTapped(item.referralId)) },
        remember(viewModel) { PastReferralItemViewedTracker(viewModel) },
    )
    // Composed after ReferralContent and outside it, driven by the same view state and routing its
    // taps to handleEvent.
    TysModal(
        viewState,
        viewModel::handleEvent,
    )
}
