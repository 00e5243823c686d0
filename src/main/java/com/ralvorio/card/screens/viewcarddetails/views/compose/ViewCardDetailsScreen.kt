/*
 * Renders a card-details screen from a view model's state flow. While the state is loading it
 * shows a loading placeholder; otherwise it shows a fixed header, a card illustration with a
 * masked number, and a tile with two limit rows. Every tap is turned into a
 * ViewCardDetailsInteractionEvent and passed to the view model's onEvent, which is the only way
 * these composables affect anything. Sheet visibility and all displayed text come back only
 * through ViewCardDetailsState, so none of these composables keeps mutable state of its own.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsInteractionEvent
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.artwork.ralvorio_card_illustration.DSRalvoRioCardIllustration
import com.ralvorio.design_system.components.artwork.ralvorio_card_illustration.RalvoRioCardIllustration
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.stringResourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * Screen entry point that connects the view model to the stateless composables below, forwarding
 * onEvent as a method reference so children never see the view model itself.
 */
@Composable
fun ViewCardDetailsScreen(
    viewModel: ViewCardDetailsViewModel,
    onPageReady: () -> Unit,
) {
    // collectAsState subscribes to the view model's state flow, and every emitted value recomposes
    // this function with the new snapshot.
    val state by viewModel.state.collectAsState()
    // While isLoading is true the content is not composed at all, so onPageReady is never handed
    // to PageReadyEffect until loading has finished.
    if (state.isLoading) {
        CardLoadingScreenContent()
    } else {
        ViewCardDetailsContent(
            state = state,
            onEvent = viewModel::onEvent,
            onPageReady = onPageReady
        )
    }
    // The sheets sit outside the loading branch, so their visibility follows the state flags even
    // while the loading placeholder is shown.
    BottomSheets(state = state, onEvent = viewModel::onEvent)
}

/**
 * Stateless layout of the loaded screen that turns each click into a specific interaction event,
 * so it can be previewed or tested with any state and event sink.
 */
@Composable
fun ViewCardDetailsContent(
    state: ViewCardDetailsState,
    onEvent: (ViewCardDetailsInteractionEvent) -> Unit,
    onPageReady: () -> Unit,
) {
    // Because this is only reached from the non-loading branch, the page-ready signal is tied to
    // the real content rather than to the loading placeholder.
    CardComposeUtils.PageReadyEffect(onPageReady)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.toColor())
            .semantics { },
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.small)
    ) {
        // The header lives in the outer Column, outside the scroll container, so it stays in place
        // while the card and limits scroll beneath it.
        Header(
            onBackClick = { onEvent(ViewCardDetailsInteractionEvent.BackPressed) },
            onHelpClick = { onEvent(ViewCardDetailsInteractionEvent.HelpPressed) }
        )
        // Only this inner Column scrolls. Its tag lets UI tests find the scrollable body
        // separately from the header.
        Column(
            modifier = Modifier
                .withTag("CARD_DETAILS_SCREEN")
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.small)
        ) {
            // Passes the cardholder name and the last digits exactly as they are stored in state;
            // masking and uppercasing happen inside RalvorioCard.
            RalvorioCard(
                cardName = state.nameOnCard,
                cardNumberSuffix = state.lastFour
            )
            // Modifier.weight is only available inside this Column's scope, so it is built here
            // and passed down to be applied to the tile.
            CardDetails(
                state = state,
                dailySpendLimitClick = { onEvent(ViewCardDetailsInteractionEvent.DailySpendLimitPressed) },
                atmCashLimitClick = { onEvent(ViewCardDetailsInteractionEvent.AtmCashPressed) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Builds the card artwork's two text lines. For example, cardName "card holder" with suffix "1234"
 * becomes "CARD HOLDER" and "•••• •••• •••• 1234".
 */
@Composable
fun RalvorioCard(
    cardName: String,
    cardNumberSuffix: String,
) {
    // Three masked groups of four; with the suffix added, the displayed number has the four-group
    // layout of a card number. The suffix's length is not checked, so an empty suffix leaves only
    // a trailing space after the mask.
    val maskedDigits = "•••• •••• ••••"

    DS.Tile(
        DSTile.Properties(
            DSTile.Type.Margin,
            DSHeader.Properties(
                DSHeader.Context.Standalone,
                DSContent.Properties(
                    DSContent.Size.Large,
                    label = stringResourceData(R.string.card_details_title)
                )
            )
        )
    ) {
        // Kotlin's uppercase() does not depend on the locale, so the same name renders identically
        // on every device language.
        val name = stringData(cardName.uppercase())

        // The single space keeps the suffix as its own group after the masked groups.
        val number = stringData("$maskedDigits $cardNumberSuffix")

        DS.RalvoRioCardIllustration(
            DSRalvoRioCardIllustration.Properties(
                cardHolder = name,
                cardNumber = number
            ),
            tags = DSRalvoRioCardIllustration.TestTags(
                cardName = "card-details-card-name",
                cardNumber = "card-details-card-number"
            )
        )
    }
}

/**
 * Tile with two label and value rows. Each value is shown verbatim from state, so any currency
 * formatting must already be present in the string, and each row's info button calls the matching
 * callback.
 */
@Composable
fun CardDetails(
    state: ViewCardDetailsState,
    dailySpendLimitClick: () -> Unit,
    atmCashLimitClick: () -> Unit,
    modifier: Modifier,
) {
    DS.Tile(
        DSTile.Properties(),
        modifier = modifier
    ) {
        Column {
            // Daily spend row: the label comes from a resource and the value is
            // state.dailySpendLimit unchanged.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    label = stringResourceData(R.string.daily_spend_limit),
                    description = stringData(state.dailySpendLimit),
                    labelIconButton = DSContent2Column.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.infoCircle)
                        ),
                        state = DSIconButton.State(),
                        onClick = dailySpendLimitClick
                    ),
                ),
                testTags = DSContent2Column.TestTags(
                    label = DSLabel.TestTags(
                        "card-details-daily-spend-limit"
                    ),
                    labelIconButton = DSIconButton.TestTags(
                        "card-details-daily-spend-limit-button"
                    )
                )
            )
            // Spacer gives a large vertical gap between the two rows, since this plain Column has
            // no spacing of its own.
            Spacer(Modifier.padding(bottom = DS.spacing.vertical.large))
            // ATM row: it uses the label_atm_cash_fee resource, which is also the ATM sheet's
            // title in BottomSheets, so editing that string changes both places.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    label = stringResourceData(R.string.label_atm_cash_fee),
                    description = stringData(state.atmCashAdvanceDailyLimit),
                    labelIconButton = DSContent2Column.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.infoCircle)
                        ),
                        state = DSIconButton.State(),
                        onClick = atmCashLimitClick
                    ),
                ),
                testTags = DSContent2Column.TestTags(
                    label = DSLabel.TestTags(
                        "card-details-atm-cash-limit"
                    ),
                    labelIconButton = DSIconButton.TestTags(
                        "card-details-atm-cash-limit-button"
                    )
                )

            )
        }
    }
}

/**
 * Page header with a back chevron at the start and a help icon at the end, both tertiary
 * standalone buttons whose clicks go straight to the caller's callbacks.
 */
@Composable
fun Header(
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("HEADER_BACK_BUTTON"),
                onClick = onBackClick
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Navigation.helpCircle
                    )
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("HEADER_HELP_BUTTON"),
                onClick = onHelpClick
            )
        }
    )
}

/**
 * Declares both information sheets on every composition. Each sheet is shown or hidden only by its
 * boolean in state, wrapped in a fresh DSSheet.State. Dismissal is reported as an event instead of
 * being changed here, and nothing in this function prevents both flags from being true at once.
 */
@Composable
fun BottomSheets(
    state: ViewCardDetailsState,
    onEvent: (ViewCardDetailsInteractionEvent) -> Unit,
) {
    // The daily spend sheet reuses the daily_spend_limit string as its title, so it matches the
    // row whose info button opens it.
    ViewCardDetailsBottomSheet(
        state = DSSheet.State(state.isDailySpendSheetVisible),
        title = stringResourceData(R.string.daily_spend_limit),
        subtitle = stringResourceData(R.string.daily_spend_bottom_sheet_description),
        testTags = ViewCardDetailsSheetTestTags(
            labelTag = "daily-spend-sheet-label",
            labelIconButtonTag = "daily-spend-sheet-label-x-button",
            contentTag = "DAILY_SPEND_SHEET_CONTENT",
        ),
        onDismissed = { onEvent(ViewCardDetailsInteractionEvent.DailySpendLimitSheetDismissed) }
    )
    // The ATM sheet mirrors the daily one, with its own flag, strings, test tags and dismissal
    // event.
    ViewCardDetailsBottomSheet(
        state = DSSheet.State(state.isAtmCashSheetVisible),
        title = stringResourceData(R.string.label_atm_cash_fee),
        subtitle = stringResourceData(R.string.cash_limit_bottom_sheet_description),
        testTags = ViewCardDetailsSheetTestTags(
            labelTag = "atm-cash-sheet-label",
            labelIconButtonTag = "atm-cash-sheet-label-x-button",
            contentTag = "ATM_CASH_SHEET_CONTENT",
        ),
        onDismissed = { onEvent(ViewCardDetailsInteractionEvent.AtmCashSheetDismissed) }
    )
}
