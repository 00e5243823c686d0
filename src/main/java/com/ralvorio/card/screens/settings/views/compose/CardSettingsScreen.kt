/*
 * Renders the card settings screen from a view model's state and sends every user tap back to it
 * as an interaction event. CardSettingsScreen collects the state, starts one load when it first
 * enters composition, and passes the state and the event handler to CardSettingsContent, which
 * draws one of four views depending on the state's type. The open-card view stacks three
 * design-system tiles (card details, payment, security) and a replace-card sheet inside a shared
 * container. That container has a back header above a scrollable body. The closed-card view shows
 * an info alert with an optional payment button. None of the views keep local state: visibility
 * flags and labels come from the state object, and every callback only emits an event.
 */
package com.ralvorio.card.screens.settings.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent
import com.ralvorio.card.ui.CardErrorModalContent
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Entry point that connects the view model to the stateless content functions below; it is
 * internal so code outside this file can place it.
 */
@Composable
internal fun CardSettingsScreen(viewModel: CardSettingsViewModel) {
    // The `by` delegate reads the collected flow value, so each new emission from viewModel.state
    // recomposes this function and the chosen view beneath it.
    val state by viewModel.state.collectAsState()
    // Keyed on the constant Unit, this effect runs once when the screen enters composition and is
    // not restarted by recomposition, so state changes never trigger a second load; it runs again
    // only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadCardSettings()
    }

    // Passing the method reference as onEvent means the content functions only see a callback and
    // never touch the view model directly, which keeps them previewable with a plain state value.
    CardSettingsContent(
        state = state,
        onEvent = viewModel::handleInteractionEvent
    )
}

/**
 * Chooses what to draw purely from the runtime type of the state; each branch renders one screen
 * variant and passes onEvent down unchanged.
 */
@Composable
private fun CardSettingsContent(
    state: CardSettingsState,
    onEvent: (CardSettingsInteractionEvent) -> Unit
) {
    when (state) {
        is CardSettingsState.Loading -> {
            CardLoadingScreenContent()
        }

        // Error is matched by equality rather than with `is`, so it is compared as a single value.
        // The modal is always shown in this state, and dismissing it sends BackPressed, so leaving
        // the error goes through the same event as the header's back button.
        CardSettingsState.Error -> {
            CardErrorModalContent(visible = true, onDismissRequest = { onEvent(CardSettingsInteractionEvent.BackPressed) })
        }

        is CardSettingsState.CardDetailsSettings -> {
            // The details view and the sheet are composed side by side in every
            // CardDetailsSettings state, with the sheet declared second.
            CardDetailsSettingsView(state, onEvent)
            // The sheet's visibility is rebuilt on each recomposition from
            // isReplaceCardSheetVisible alone, so opening or closing it needs a new state from the
            // view model rather than a local toggle.
            ReplaceCardSheet(
                state = DSSheet.State(state.isReplaceCardSheetVisible),
                onInteractionEvent = onEvent
            )
        }

        is CardSettingsState.ClosedCardSettings -> {
            // The closed-card branch composes no replace-card sheet, so ReplaceCardClicked cannot
            // open one from this view.
            ClosedCardSettingsView(state, onEvent)
        }
    }
}

/**
 * Lays out the settings, payment and security tiles top to bottom in that order. Only isPinSet is
 * read from the state here, and each tap is mapped to exactly one interaction event.
 */
@Composable
private fun CardDetailsSettingsView(
    settings: CardSettingsState.CardDetailsSettings,
    onEvent: (CardSettingsInteractionEvent) -> Unit
) {
    CardSettingsContainer(
        onBack = { onEvent(CardSettingsInteractionEvent.BackPressed) }
    ) {
        CardSettings(
            onViewCardDetails = { onEvent(CardSettingsInteractionEvent.ViewCardDetailsClicked) }
        )

        CardPayment(
            onManageAutopay = { onEvent(CardSettingsInteractionEvent.ManageAutoPayClicked) },
            onMakePayment = { onEvent(CardSettingsInteractionEvent.MakeAPaymentClicked) }
        )

        // isPinSet only changes which label the PIN row shows; the row sends AtmPinSetUpClicked
        // whether or not a PIN is set.
        CardSecurity(
            isAtmPinSet = settings.isPinSet,
            onAtmPinSetUp = { onEvent(CardSettingsInteractionEvent.AtmPinSetUpClicked) },
            onReplaceCard = { onEvent(CardSettingsInteractionEvent.ReplaceCardClicked) }
        )
    }
}

/**
 * Closed-card variant: it keeps the same header and back behaviour as the open-card view, but its
 * body holds only the closed-card alert tile.
 */
@Composable
private fun ClosedCardSettingsView(
    settings: CardSettingsState.ClosedCardSettings,
    onEvent: (CardSettingsInteractionEvent) -> Unit
) {
    CardSettingsContainer(
        onBack = { onEvent(CardSettingsInteractionEvent.BackPressed) }
    ) {
        // The alert's button reuses MakeAPaymentClicked, the same event as the open-card payment
        // row, so both screens share one payment path in the event handler.
        ClosedRalvoRioCardDetails(
            settings = settings,
            onClick = { onEvent(CardSettingsInteractionEvent.MakeAPaymentClicked) }
        )
    }
}

/**
 * Full-bleed tile with a large header and a single row that opens the card details. The test tag
 * strings identify the header and the row for UI tests and should stay stable.
 */
@Composable
private fun CardSettings(onViewCardDetails: () -> Unit) {
    // resourceData takes a string resource ID, so the header text is resolved from app resources
    // rather than from the state.
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = resourceData(2131953078),
                    alignment = DSLabel.Alignment.Left,
                    size = DSContent.Size.Large
                )
            ),
            type = DSTile.Type.FullBleed
        ),
        testTags = DSTile.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = "manage-card-card-settings"
                )
            )
        ),
    ) {
        // The row's label and icons are fixed, and tapping it only calls onViewCardDetails.
        DS.ListItem(
            properties = DSListItem.Properties(
                size = DSListItem.Size.Medium,
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                leftSlot = DSAvatar.Properties(
                    size = DSAvatar.Size.Medium,
                    context = Context.Contained,
                    type = DSAvatar.Type.IconProperties(
                        icon = DSIcon.Properties(
                            icon = DSIcons.Security.eye
                        )
                    ),
                    showBadge = false,
                    showAffiliation = false
                ),
                content = DSContent.Properties(
                    label = resourceData(2131953080),
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left
                ),
                rightSlot = DSListItem.RightSlot.IconSlot(
                    DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronRight,
                        background = DSIcon.Background.Default,
                        size = DSIcon.Size.Medium
                    ),
                )
            ),
            testTags = DSListItem.TestTags(
                contentTag = DSContent.TestTags(
                    label = "manage-card-view_card-details"
                )
            ),
            state = DSListItem.State(),
            onClick = onViewCardDetails
        )
    }
}

/**
 * Payment tile with two rows, autopay first and make-a-payment second; the two callbacks are kept
 * separate so each row emits its own event.
 */
@Composable
private fun CardPayment(
    onManageAutopay: () -> Unit,
    onMakePayment: () -> Unit
) {
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = resourceData(2131953072),
                    alignment = DSLabel.Alignment.Left,
                    size = DSContent.Size.Large
                )
            ),
            type = DSTile.Type.FullBleed
        ),
        testTags = DSTile.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = "manage-card-payment"
                )
            )
        ),
    ) {
        // The Column stacks the two rows so they lay out one below the other inside the tile's
        // single content slot.
        Column {
            // Autopay row: the same list-item configuration as the other rows, differing only in
            // icon, label resource, test tag and callback.
            DS.ListItem(
                properties = DSListItem.Properties(
                    size = DSListItem.Size.Medium,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    leftSlot = DSAvatar.Properties(
                        size = DSAvatar.Size.Medium,
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Finance.dailyEarningsArrow
                            )
                        ),
                        showBadge = false,
                        showAffiliation = false
                    ),
                    content = DSContent.Properties(
                        label = resourceData(2131953071),
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left
                    ),
                    rightSlot = DSListItem.RightSlot.IconSlot(
                        DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                            background = DSIcon.Background.Default,
                            size = DSIcon.Size.Medium
                        ),
                    )
                ),
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "manage-card-manage-autopay"
                    )
                ),
                state = DSListItem.State(),
                onClick = onManageAutopay,
            )
            // Make-a-payment row; its tag "manage-card-make-a-payment" is what UI tests use to
            // find it.
            DS.ListItem(
                properties = DSListItem.Properties(
                    size = DSListItem.Size.Medium,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    leftSlot = DSAvatar.Properties(
                        size = DSAvatar.Size.Medium,
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Finance.makePayment
                            )
                        ),
                        showBadge = false,
                        showAffiliation = false
                    ),
                    content = DSContent.Properties(
                        label = resourceData(2131953070),
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left
                    ),
                    rightSlot = DSListItem.RightSlot.IconSlot(
                        DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                            background = DSIcon.Background.Default,
                            size = DSIcon.Size.Medium
                        ),
                    )
                ),
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "manage-card-make-a-payment"
                    )
                ),
                state = DSListItem.State(),
                onClick = onMakePayment,
            )
        }
    }
}

/**
 * Security tile with a PIN row whose label depends on isAtmPinSet, followed by a replace-card row.
 */
@Composable
private fun CardSecurity(
    isAtmPinSet: Boolean,
    onAtmPinSetUp: () -> Unit,
    onReplaceCard: () -> Unit
) {
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = resourceData(2131953076),
                    alignment = DSLabel.Alignment.Left,
                    size = DSContent.Size.Large
                )
            ),
            type = DSTile.Type.FullBleed
        ),
        testTags = DSTile.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = "manage-card-security"
                )
            )
        ),
    ) {
        // The Column stacks the PIN row above the replace-card row inside the tile's content slot.
        Column {
            // The test tag on this row stays "manage-card-change-atm-pin" whether or not a PIN is
            // set, so tests find the row in both label states.
            DS.ListItem(
                properties = DSListItem.Properties(
                    size = DSListItem.Size.Medium,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    leftSlot = DSAvatar.Properties(
                        size = DSAvatar.Size.Medium,
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Security.pinCode
                            )
                        ),
                        showBadge = false,
                        showAffiliation = false
                    ),
                    content = DSContent.Properties(
                        label = if (isAtmPinSet) {
                            // Label used when isAtmPinSet is true.
                            resourceData(2131953069)
                        } else {
                            // Label used when isAtmPinSet is false; for example, a state with
                            // isPinSet = false reaches this branch through
                            // CardDetailsSettingsView.
                            resourceData(2131953077)
                        },
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left
                    ),
                    rightSlot = DSListItem.RightSlot.IconSlot(
                        DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                            background = DSIcon.Background.Default,
                            size = DSIcon.Size.Medium
                        ),
                    )
                ),
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "manage-card-change-atm-pin"
                    )
                ),
                state = DSListItem.State(),
                onClick = onAtmPinSetUp
            )
            // Tapping this row only emits ReplaceCardClicked. The sheet appears only after the
            // state comes back with isReplaceCardSheetVisible set to true.
            DS.ListItem(
                properties = DSListItem.Properties(
                    size = DSListItem.Size.Medium,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    leftSlot = DSAvatar.Properties(
                        size = DSAvatar.Size.Medium,
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.Finance.creditCard
                            )
                        ),
                        showBadge = false,
                        showAffiliation = false
                    ),
                    content = DSContent.Properties(
                        label = resourceData(2131953073),
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left
                    ),
                    rightSlot = DSListItem.RightSlot.IconSlot(
                        DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                            background = DSIcon.Background.Default,
                            size = DSIcon.Size.Medium
                        ),
                    )
                ),
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "manage-card-replace-card"
                    )
                ),
                state = DSListItem.State(),
                onClick = onReplaceCard,
            )
        }
    }
}

/**
 * Builds the closed-card tile: a margin-type tile with a fixed header around an info alert whose
 * title and text come from the state.
 */
@Composable
private fun ClosedRalvoRioCardDetails(
    settings: CardSettingsState.ClosedCardSettings,
    onClick: () -> Unit
) {
    // The button group is built only when isPaymentButtonVisible is true; otherwise null is passed
    // as the alert's buttonGroup, so the single XS primary button exists only in the visible case.
    val buttonGroup = if (settings.isPaymentButtonVisible) {
        DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(2131955081),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    onClick = onClick
                )
            )
        )
    } else {
        null
    }
    // Unlike the full-bleed tiles on the open-card screen, this one uses the Margin type and sets
    // no test tags.
    DS.Tile(
        DSTile.Properties(
            type = DSTile.Type.Margin,
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = resourceData(2131955100),
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                )
            ),
        ),
    ) {
        // Title and description go through rawData, so they are the state's strings as given,
        // unlike the resource-ID labels used elsewhere. closeable = false means the alert offers
        // no close control.
        DS.FeedbackInlineAlert(
            properties = DSFeedbackInlineAlert.Properties(
                orientation = DSFeedbackInlineAlert.Orientation.Info,
                structure = DSFeedbackInlineAlert.Structure.Advanced,
                label = rawData(settings.bannerTitle),
                icon = DSIcons.AlertsFeedback.infoCircle,
                description = rawData(settings.bannerText),
                buttonGroup = buttonGroup,
                size = DSFeedbackInlineAlert.Size.XS,
                closeable = false,
            )
        )
    }
}

/**
 * Shared layout for both settings views: a fixed header above a vertically scrolling body. The
 * caller's content is placed inside the scrolling column.
 */
@Composable
internal fun CardSettingsContainer(
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    // The outer column paints the primary background and puts medium vertical spacing between the
    // header and the body.
    Column(
        modifier = Modifier.background(DS.colors.background.primary.resolve()).semantics { },
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.medium)
    ) {
        // The header sits outside the scrolling column, so it stays in place while the tiles
        // scroll under it.
        CardSettingsHeader(onBack)
        // rememberScrollState keeps the scroll position across recompositions; the inner spacing
        // puts the same medium gap between each tile that content() emits.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.medium)
        ) {
            content()
        }
    }
}

/**
 * Page header whose start slot holds a tertiary chevron-left icon button that calls onBack. The
 * end slot is passed an empty lambda, so nothing is drawn there.
 */
@Composable
internal fun CardSettingsHeader(onBack: () -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = onBack
            )
        },
        endContent = {}
    )
}
