/*
 * Renders the payment-confirmation screen for a user without autopay. A body reports the amount
 * just paid and compares the manual-pay and autopay monthly fees, and a sticky footer holds a
 * terms checkbox and two action buttons. The view-model overload collects the flow state, passes
 * it to the stateless overload, and draws the autopay bottom sheet from the same state. The
 * stateless overload turns each button or link tap into a ManualPaymentFlowInteractionEvent
 * through one onInteraction callback, so the view model sees user actions only as events.
 */
@file:JvmName("PaymentConfirmationScreenAutopayOffKt")

package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowInteractionEvent
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowState
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheet
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.stacked.DSContentStacked
import com.ralvorio.design_system.components.content.stacked.renderContentStacked
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime

/**
 * Fixed details built from literal values: a paid amount of Cents(1000), a second amount of
 * Cents(0), a true flag and a timestamp. ZonedDateTime.now() runs once, when this top-level
 * property is initialized, so the timestamp stays the same for as long as the process lives.
 */
val sampleDetails: PaymentConfirmationDetails =
    PaymentConfirmationDetails(
        Cents(1000),
        Cents(0),
        true,
        ZonedDateTime.now()
    )

/**
 * Stateless overload that can be driven with any state and callback. The arrow button under the
 * body sends OnAutopayLearnMoreButtonPressed and the close icon sends OnAutopayGoBackPressed. In
 * the footer, the terms link sends OnAutopayTermsPressed and the two buttons send the primary and
 * secondary events.
 */
@Composable
fun PaymentConfirmationScreenAutoPayOff(
    state: ManualPaymentFlowState,
    details: PaymentConfirmationDetails,
    onInteraction: (ManualPaymentFlowInteractionEvent) -> Unit
) {
    // A null cardTermsExperience falls back to Fees. The same resolved value goes to both the body
    // and the footer, so the fee text and the footer always come from one experience.
    val experience = state.cardTermsExperience ?: CardTermsExperience.Fees
    CardUpgradeStickyComponent(
        content = {
            PaymentConfirmationView(
                details = details,
                experience = experience,
                onContinue = {
                    onInteraction(
                        ManualPaymentFlowInteractionEvent.OnAutopayLearnMoreButtonPressed
                    )
                },
                onBackPressed = {
                    onInteraction(
                        ManualPaymentFlowInteractionEvent.OnAutopayGoBackPressed
                    )
                }
            )
        },
        footer = {
            AutopayActionButtons(
                experience = experience,
                onTerms = { onInteraction(ManualPaymentFlowInteractionEvent.OnAutopayTermsPressed) },
                onPrimary = {
                    onInteraction(
                        ManualPaymentFlowInteractionEvent.OnAutopayPrimaryButtonPressed
                    )
                },
                onSecondary = {
                    onInteraction(
                        ManualPaymentFlowInteractionEvent.OnAutopaySecondaryButtonPressed
                    )
                }
            )
        }
    )
}

/**
 * Stateful overload: collectAsState subscribes to the view model's state flow and recomposes this
 * function on each new value. Every event goes to handleInteractionEvent.
 */
@Composable
fun PaymentConfirmationScreenAutoPayOff(
    model: ManualPaymentFlowViewModel,
    details: PaymentConfirmationDetails
) {
    val state by model.state.collectAsState()
    PaymentConfirmationScreenAutoPayOff(
        state = state,
        details = details,
        onInteraction = model::handleInteractionEvent
    )

    // The bottom sheet is emitted after the screen in the same composable, driven by
    // autopayBottomSheetState. Its events reach the same handler as the screen's, so sheet and
    // screen share one view model.
    AutopayBottomSheet(uiState = state.autopayBottomSheetState, onInteractionEvent = model::handleInteractionEvent)
}

/**
 * Body of the screen: a header with a close icon, then a non-scrolling tile with an illustration,
 * the paid-amount label, the fee comparison and an arrow button. It holds no state and reports
 * taps only through its two callbacks.
 */
@Composable
fun PaymentConfirmationView(
    details: PaymentConfirmationDetails,
    experience: CardTermsExperience,
    onContinue: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The resource receives its arguments in this order: manual-pay fee string first, autopay fee
    // string second. Reordering the array would put each fee into the other's placeholder. The
    // result is used as the description under the amount, not as the page header.
    val title = buildStringData(
        resourceWithArguments(
            arrayOf(
                experience.cardFeesDetails.monthlyManualPayFeeString,
                experience.cardFeesDetails.monthlyAutopayFeeString
            ),
            R.string.autopay_toggle_off_screen_title_if_on_no_autopay
        )
    )

    Column {
        // The header carries only an end-side tertiary close icon, which calls onBackPressed.
        DS.PageHeader(
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackPressed
                )
            }
        )
        // enableVerticalScroll is false, so this tile does not scroll its own content.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    enableVerticalScroll = false
                )
            )
        ) {
            Column {
                // The illustration has a fixed 375 by 148 dp size and is anchored bottom-left. The
                // label is built eagerly with stringResource around the paid amount formatted by
                // formatMoney(true). For sampleDetails that is formatMoney(true) applied to
                // Cents(1000).
                DS.renderContentStacked(
                    properties = DSContentStacked.Properties(
                        type = DSContentStacked.Type.Illustration(
                            properties = DSIllustrationContainer.Properties(
                                illustration = ofResource(R.drawable.img_fee_getting_charged),
                                containerType = DSIllustrationContainer.ContainerType.FixedSize(
                                    size = DpSize(375.dp, 148.dp)
                                ),
                                position = DSIllustrationContainer.Position.BottomLeft
                            )
                        ),
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = rawData(
                                stringResource(R.string.card_payment_confirmation_screen_header_if_on_payment_amount_paid, details.paymentAmount.formatMoney(true))
                            ),
                            description = title
                        )
                    )
                )
                // The parameter is spelled tiltle in ArrowButton's signature and must be passed
                // under that name. The button calls onContinue, which the stateless overload maps
                // to the learn-more event.
                AutoPayComposeUtils.ArrowButton(
                    modifier = Modifier.padding(top = DS.spacing.gap.small),
                    tiltle = resourceData(R.string.core_ui_continue),
                    onButtonClick = onContinue
                )
            }
        }
    }
}

/**
 * Footer content: a legal checkbox whose description holds a tappable terms link, followed by a
 * group of two buttons. All three callbacks come from the caller, and this function keeps no state
 * of its own.
 */
@Composable
fun AutopayActionButtons(
    experience: CardTermsExperience,
    onTerms: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // Resolved during composition so it can be passed as a plain string. The secondary label, by
    // contrast, stays a resource reference that the button resolves itself.
    val termsAndConditionsUrl = stringResource(R.string.terms_card_pay_subfees_terms_and_conditions)
    val secondaryCTALabel = resourceData(R.string.autopay_confirmation_bottom_sheet_cta_secondary)

    // The description is built with resourceWithLinkText: the resolved terms string fills the link
    // portion, and tapping that link calls onTerms. The checkbox uses the XS content size, no
    // label and a default input state, with medium spacing above and small spacing below.
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.XS,
                label = null,
                description = buildStringData(
                    resourceWithLinkText(
                        R.string.terms_card_pay_subfees_checkbox_label,
                        termsAndConditionsUrl,
                        DSSpanStyle.LinkText(),
                        onClick = onTerms
                    )
                )
            ),
            type = DSLegalCheckbox.Type.None
        ),
        state = DSBaseInputControl.State(),
        modifier = Modifier.padding(top = DS.spacing.gap.medium, bottom = DS.spacing.gap.small),
        onClick = {}
    )

    // Buttons render in list order: the primary continue action first, then the tertiary secondary
    // action. The two positional true arguments are passed straight to DSButtonGroup.Properties.
    // Large vertical padding separates the group from the checkbox above.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.autopay_toggle_off_screen_cta_continue),
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    onClick = onPrimary
                ),
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = secondaryCTALabel,
                        hierarchy = DSButton.Hierarchy.Tertiary
                    ),
                    state = DSButton.State(),
                    onClick = onSecondary
                )
            ),
            true,
            true
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.large)
    )
}
