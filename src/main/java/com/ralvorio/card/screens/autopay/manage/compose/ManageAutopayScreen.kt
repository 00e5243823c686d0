/*
 * Renders a screen where the user chooses between autopay and manual payment for the card and
 * saves that choice. ManageAutopayScreen starts the view model once, collects its state flow and
 * shows either a loading view or ManageAutopayContent, which stacks a back header, an optional
 * upcoming-payment tile and the preferences tile in one scrolling column. Each tap is turned into
 * a ManageAutopayInteractionEvent and handed to the view model's handleInteractionEvent. The
 * composables hold no selection state of their own, so a tapped option only appears selected once
 * the view model emits a new state.
 */
package com.ralvorio.card.screens.autopay.manage.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.manage.ManageAutopayState
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayInteractionEvent
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.upsell.ManageAutopayViewModel
import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheet
import com.ralvorio.card.ui.CardLoadingScreenContent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * Entry point that connects the view model to the UI: it triggers initialization, observes state
 * and routes all events, including those from the bottom sheet, to one handler.
 */
@Composable
fun ManageAutopayScreen(model: ManageAutopayViewModel) {
    // Keyed on Unit, so initialize runs once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.initialize()
    }

    // Each new emission from the state flow recomposes this function and re-evaluates the loading
    // branch below.
    val uiState by model.state.collectAsState()

    // While isLoading is true, the whole content is replaced by the loading view, so no header,
    // tiles or save button are shown.
    if (uiState.isLoading) {
        CardLoadingScreenContent()
    } else {
        ManageAutopayContent(
            state = uiState,
            onInteractionEvent = model::handleInteractionEvent,
        )
    }

    // Placed outside the if/else, so the sheet is composed in both the loading and the content
    // branch. It receives only its own slice of state and the same event handler as the content.
    AutopayBottomSheet(
        uiState = uiState.autopayBottomSheetState,
        onInteractionEvent = model::handleInteractionEvent,
    )
}

/**
 * The opt-in is required because testTagsAsResourceId, set on the column below, is experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ManageAutopayContent(
    state: ManageAutopayState,
    onInteractionEvent: (ManageAutopayInteractionEvent) -> Unit,
) {
    // verticalScroll lets the tiles scroll when they are taller than the screen.
    // testTagsAsResourceId exposes every test tag in this subtree, such as "option-auto-pay", as a
    // resource id to UI test tools.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DS.spacings.standard.small),
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.background.primary.color)
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
    ) {
        // The header does not navigate itself; it only emits OnBackPressed for the view model to
        // act on.
        PageHeader(onBackPressed = { onInteractionEvent(ManageAutopayInteractionEvent.OnBackPressed) })

        // The tile is shown only when upcomingPaymentDetails is non-null; otherwise the column
        // holds just the header and the preferences tile.
        state.upcomingPaymentDetails?.let {
            UpcomingAutopayRepaymentTile(it)
        }

        ManagePaymentPreferencesTile(state, onInteractionEvent)
    }
}

/**
 * Resolves ahead of DS.PageHeader for the unqualified call in the content and places a single
 * tertiary chevron-left icon button at the start, tagged "MANAGE_CARD_BACK_BUTTON".
 */
@Composable
fun PageHeader(onBackPressed: () -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                testTags = DSIconButton.TestTags("MANAGE_CARD_BACK_BUTTON"),
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onBackPressed,
            )
        },
    )
}

/**
 * Shows a clock icon with a header on one row, then one sentence built from the upcoming payment's
 * amount, bank details and date.
 */
@Composable
fun UpcomingAutopayRepaymentTile(details: AutoPayUpcomingPaymentDetailsState) {
    DS.Tile(properties = DSTile.Properties()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                DS.Icon(
                    properties = DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        context = Context.Standalone,
                        background = DSIcon.Background.LightGrey,
                        icon = DSIcons.Time.clock,
                    ),
                )
                Spacer(modifier = Modifier.size(DS.spacings.standard.small))
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = stringData(R.string.managePaymentPreferencesBottomTileUpcomingPaymentHeader),
                    ),
                )
            }

            Spacer(modifier = Modifier.size(DS.spacings.standard.small))

            // The arguments are passed in the order amount, bank details, scheduled date. The
            // format resource must use its placeholders in that order, or the values will be shown
            // in the wrong slots.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    label = resourceWithArguments(
                        arrayOf(
                            details.paymentAmount,
                            details.bankDetails,
                            details.scheduledDate,
                        ),
                        R.string.managePaymentPreferencesBottomTileUpcomingPaymentFormat,
                    ).toStringData(),
                ),
            )
        }
    }
}

/**
 * Builds the tile with the two payment options, the legal text, the save button and the FAQ link.
 * For the due date: if details are null, or scheduledDate is "", ifEmpty turns it into null and
 * the default resource text is used; a non-empty date is used as it stands.
 */
@Composable
fun ManagePaymentPreferencesTile(state: ManageAutopayState, onInteractionEvent: (ManageAutopayInteractionEvent) -> Unit) {
    // Falls back to a default text when no due date is known
    val bnplDueDate = state.upcomingPaymentDetails?.scheduledDate?.ifEmpty { null } ?: stringResource(R.string.managePaymentPreferencesDefaultDueDate)
    // Supplies the fee strings for the two option titles: the autopay fee for the first option and
    // the manual-pay fee for the second.
    val cardFees = state.cardTermsExperience.cardFeesDetails
    // The legal checkbox uses type None, so it shows text with a tappable link that emits
    // OnLegalAgreementPressed. For the save button: if autopay was initially selected and still
    // is, true != true is false and the button is disabled; after tapping manual pay, false !=
    // true enables it.
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = stringData(R.string.managePaymentPreferencesTitle),
                ),
            ),
            legal = DSTile.Legal(
                DSLegalCheckbox.Properties(
                    contentProperties = DSContent.Properties(
                        label = resourceWithLinkText(
                            R.string.managePaymentPreferencesLegalText,
                            stringResource(R.string.managePaymentPreferencesLegalLink),
                            DSSpanStyle.LinkText(),
                            onClick = { onInteractionEvent(ManageAutopayInteractionEvent.OnLegalAgreementPressed) },
                        ).toStringData(),
                    ),
                    type = DSLegalCheckbox.Type.None,
                ),
                DSBaseInputControl.State(),
            ),
            footer = DSTile.Footer(
                DSButtonGroup.Properties(
                    listOf(DSButtonGroup.Button(
                        DSButton.Properties(
                            label = stringData(R.string.managePaymentPreferencesSaveButton),
                            size = DSButton.Size.Large,
                        ),
                        // Saving is only possible once the selection differs from the initial one
                        DSButton.State(enabled = state.isAutopaySelected != state.isAutopayInitiallySelected),
                        DSButton.TestTags(buttonTag = "save-button-auto-pay-settings"),
                        { onInteractionEvent(ManageAutopayInteractionEvent.OnPrimaryButtonPressed) },
                    )),
                    true,
                    true,
                ),
            ),
        ),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Both radios read the single isAutopaySelected boolean, so exactly one of them is
            // Selected at any time. This one is Selected when the boolean is true, and tapping it
            // emits OnPaymentPreferenceSelected(true).
            DS.Radio(
                properties = DSRadio.Properties(
                    contentV2Properties = DSContentV2.Properties(
                        label = resourceWithArguments(
                            arrayOf(cardFees.monthlyAutopayFeeString),
                            R.string.managePaymentPreferencesTileTopOptionTitle,
                        ).toStringData(),
                        description = resourceWithArguments(
                            arrayOf(bnplDueDate),
                            R.string.managePaymentPreferencesTileTopOptionDescription,
                        ).toStringData(),
                    ),
                ),
                state = DSBaseInputControl.State(
                    selectedStatus = if (state.isAutopaySelected) {
                        DSBaseInputControl.SelectedStatus.Selected
                    } else {
                        DSBaseInputControl.SelectedStatus.None
                    },
                ),
                testTags = DSRadio.TestTags(
                    radioTestTags = DSBaseInputControl.TestTags("option-auto-pay"),
                    contentV2TestTags = DSContentV2.TestTags("option-auto-pay"),
                ),
                onClick = { onInteractionEvent(ManageAutopayInteractionEvent.OnPaymentPreferenceSelected(true)) },
            )

            Spacer(modifier = Modifier.height(DS.spacings.standard.small))

            // This radio mirrors the first with the condition negated. Its description is a plain
            // string with no due-date argument, and tapping it emits
            // OnPaymentPreferenceSelected(false).
            DS.Radio(
                properties = DSRadio.Properties(
                    contentV2Properties = DSContentV2.Properties(
                        label = resourceWithArguments(
                            arrayOf(cardFees.monthlyManualPayFeeString),
                            R.string.managePaymentPreferencesTileBottomOptionTitle,
                        ).toStringData(),
                        description = stringData(R.string.managePaymentPreferencesTileBottomOptionDescription),
                    ),
                ),
                state = DSBaseInputControl.State(
                    selectedStatus = if (!state.isAutopaySelected) {
                        DSBaseInputControl.SelectedStatus.Selected
                    } else {
                        DSBaseInputControl.SelectedStatus.None
                    },
                ),
                testTags = DSRadio.TestTags(
                    radioTestTags = DSBaseInputControl.TestTags("option-manual-pay"),
                    contentV2TestTags = DSContentV2.TestTags("option-manual-pay"),
                ),
                onClick = { onInteractionEvent(ManageAutopayInteractionEvent.OnPaymentPreferenceSelected(false)) },
            )

            Spacer(modifier = Modifier.height(DS.spacings.standard.large))

            // Uses the larger spacing above to set the FAQ link apart from the options. Tapping it
            // emits OnAutopayFaqsPressed, and the withTag modifier makes it findable as
            // "READ_AUTO_PAY_FAQ_CTA".
            AutoPayComposeUtils.ArrowButton(
                tiltle = stringData(R.string.managePaymentPreferencesFaq),
                onButtonClick = { onInteractionEvent(ManageAutopayInteractionEvent.OnAutopayFaqsPressed) },
                modifier = Modifier.withTag("READ_AUTO_PAY_FAQ_CTA"),
            )
        }
    }
}
