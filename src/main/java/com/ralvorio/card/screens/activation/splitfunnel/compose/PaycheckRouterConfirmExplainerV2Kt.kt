/*
 * Draws the confirm step of the paycheck-split funnel as a sticky layout: a content area with a
 * back header, an explainer naming the per-week amount and masked bank, and a transfer fee
 * selector, above a footer with a legal checkbox and a continue button. Every composable only
 * reads PaycheckRouterSetupState, and every user action leaves through a callback passed down from
 * the public entry points. ConfirmExplainerScreen only reorders its callbacks into
 * PaycheckRouterConfirmExplainerV2, which splits them between the content slot and the footer
 * slot.
 */
@file:JvmName("PaycheckRouterConfirmExplainerV2Kt")

package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelector
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Builds the checkbox description from the selected option, the bank name and the cents extracted
 * from that option. A nonzero amount picks the amount wording. For example, an option worth 5000
 * cents yields the amount string filled with the formatted money and the bank name, while an
 * option worth Cents(0) picks the "all" wording, which takes only the bank name.
 */
@Composable
private fun LegalCheckboxRow(
    state: PaycheckRouterSetupState,
    onLegalTextClick: () -> Unit,
) {
    // Empty until an option, a bank and an amount are known; the checkbox is still shown.
    val description = run {
        // Each return@run ends the run block early with the empty string, so a missing piece skips
        // both string lookups.
        val option = state.selectedOption ?: return@run ""
        val bankName = state.bankName ?: return@run ""
        val cents = option.extractCents() ?: return@run ""
        // The zero case is decided by equality with Cents(0), not by sign.
        if (cents != Cents(0)) {
            stringResource(R.string.split_paycheck_autotransfer_legal_amount, cents.formatMoney(), bankName)
        } else {
            stringResource(R.string.split_paycheck_autotransfer_legal_all, bankName)
        }
    }

    // The link string is appended to the description, and tapping that link calls
    // onLegalTextClick.
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            size = DSLegalCheckbox.Size.Small,
            contentProperties = DSContent.Properties(
                size = DSContent.Size.Small,
                description = description.rawWithDefaultStyle(
                    stringResource(R.string.split_paycheck_autotransfer_legal_link),
                    onClick = onLegalTextClick,
                ).build(),
            ),
            type = DSLegalCheckbox.Type.None,
        ),
        state = DSBaseInputControl.State(),
        modifier = Modifier.padding(top = DS.spacing.gap.large, bottom = DS.spacing.gap.small),
        onClick = {},
    )
}

/**
 * Back and fee-type callbacks go to the content slot, while the primary and legal-text callbacks
 * go only to the footer slot.
 */
@Composable
fun PaycheckRouterConfirmExplainerV2(
    state: PaycheckRouterSetupState,
    onBackPress: () -> Unit,
    onTransferTypeSelect: (TransferType) -> Unit,
    onPrimaryClick: () -> Unit,
    onLegalTextClick: () -> Unit,
) {
    CardUpgradeStickyComponent(
        content = { PaycheckRouterExplainerConfirmContent2(state, onBackPress, onTransferTypeSelect) },
        footer = { ConfirmExplainerBody(state, onPrimaryClick, onLegalTextClick) },
    )
}

/**
 * The fee step of the funnel: the state comes first, then the continue, fee option, back and
 * bank-change callbacks, drawn by the V2 confirm screen.
 */
@Composable
fun ConfirmExplainerScreen(
    state: PaycheckRouterSetupState,
    onContinueClick: () -> Unit,
    onTransferTypeSelect: (TransferType) -> Unit,
    onBackPress: () -> Unit,
    onChangeBankClick: () -> Unit,
) {
    // Arguments are positional and most callbacks share the type () -> Unit, so swapping any two
    // of them would still compile. onContinueClick becomes the primary click, and
    // onChangeBankClick fills the legal-text slot.
    PaycheckRouterConfirmExplainerV2(state, onBackPress, onTransferTypeSelect, onContinueClick, onChangeBankClick)
}

@Composable
internal fun PaycheckRouterExplainerConfirmContent2(
    state: PaycheckRouterSetupState,
    onBackPress: () -> Unit,
    onTransferTypeSelect: (TransferType) -> Unit,
) {
    // mergeDescendants = false adds a semantics node without merging its children, so each child
    // keeps its own accessibility entry.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.semantics(mergeDescendants = false) {}
    ) {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackPress,
                )
            },
            endContent = null,
        )

        // Vertical scrolling is turned off inside the tile flow itself.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    enableVerticalScroll = false
                ),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.split_paycheck_autotransfer_header),
                    )
                ),
            )
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // perWeek falls back to the empty string when there is no selected option or when
                // extractCents returns null. It is then passed with maskedBankLabel as the format
                // arguments, in that order, so the order must match the placeholders in the string
                // resource.
                val perWeek = state.selectedOption?.extractCents()?.formatMoney() ?: ""
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = resourceWithArguments(
                            arrayOf(perWeek, state.maskedBankLabel),
                            R.string.paycheck_router_autotransfer_confirm_explainer,
                        ).build(),
                    )
                )
                // This spacer separates the explainer text from the fee heading.
                Spacer(modifier = Modifier.height(DS.spacing.stack.small))
                DS.Header(
                    properties = DSHeader.Properties(
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(R.string.split_paycheck_autotransfer_fee_heading),
                        )
                    )
                )
                // The selector's choice comes only from state.selectedTransferType, so a tap shows
                // up only once the caller updates the state through onTransferTypeSelect. The fee
                // amount is read from ddFeesAmount.value each time this composes.
                AutoTransferFeeSelector(
                    onOptionSelect = onTransferTypeSelect,
                    state = AutoTransferFeeSelectorState(
                        selectedOption = state.selectedTransferType,
                        feeAmount = state.ddFeesAmount.value,
                    )
                )
            }
        }
    }
}

@Composable
private fun ConfirmExplainerBody(
    state: PaycheckRouterSetupState,
    onPrimaryClick: () -> Unit,
    onLegalTextClick: () -> Unit,
) {
    // The checkbox row is placed above the continue button in the footer.
    LegalCheckboxRow(state, onLegalTextClick)
    // The button is enabled only once a transfer type has been chosen, and the legal checkbox
    // plays no part in that condition. The label passed here is a test tag constant from
    // PaycheckRouterConfirmExplainerV2.
    CardActivationSharedComponents.showPrimaryButton(
        onPrimaryClick = onPrimaryClick,
        data = resourceData(R.string.add_bank_verification_continue_button),
        enabled = state.selectedTransferType != null,
        label = PaycheckRouterConfirmExplainerV2.continueButtonTestTag,
    )
}
