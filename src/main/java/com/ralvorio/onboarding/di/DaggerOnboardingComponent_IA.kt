/*
 * Renders the direct deposit speed selection screen: a benefit row, an error modal, and the main
 * tile flow where the user picks a transfer option and continues. The main content reads
 * everything from the passed MpoSpeedSelectionState and sends each user action back through its
 * callback lambdas, so it keeps no state of its own. The header copy names the bank account, the
 * body hosts the fee selector, the footer holds the continue button, and the legal text comes from
 * getLegalFooter. The screen changes only when the caller supplies a new state after handling a
 * callback.
 */
package com.ralvorio.onboarding.di

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelector
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.StringDataSource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.roadsideassistance.ui.compose.IconType

/**
 * Draws one benefit line as a design-system header, with the avatar in the left slot and the label
 * as the body text.
 */
@Composable
internal fun BenefitItem(label: String, iconType: IconType) {
    // The when is used as a value with no else branch, so every IconType case needs a branch here
    // before the code compiles.
    val icon =
        when (iconType) {
            // A check becomes a system alert icon drawn on a light grey background.
            IconType.Check ->
                DSAvatar.Type.IconProperties(
                    icon =
                        DSIcon.Properties(
                            icon = DSIcons.AlertsFeedback.check,
                            background = DSIcon.Background.LightGrey,
                        ),
                )
            // A star uses a bundled drawable image instead of a design-system icon, so it needs no
            // background colour.
            IconType.Star ->
                DSAvatar.Type.Image(
                    image = R.drawable.benefit_star_yellow.ofResource(),
                )
        }

    // The label goes into the description slot rather than the label slot, so it is styled as
    // secondary text at medium size.
    DS.Header(
        properties =
            DSHeader.Properties(
                content =
                    DSContent.Properties(
                        size = DSContent.Size.Medium,
                        description = label.stringData(),
                    ),
                leftSlot =
                    DSAvatar.Properties(
                        context = Context.Contained,
                        type = icon,
                        size = DSAvatar.Size.Medium,
                    ),
            ),
    )
}

/**
 * Shows a modal with a fixed error title and one call-to-action button. Visibility comes only from
 * the visible flag, and tapping the button only calls onCtaClick, so the modal stays open until
 * the caller passes visible as false.
 */
@Composable
internal fun ErrorModal(
    visible: Boolean,
    onCtaClick: () -> Unit,
) {
    // Both content lambdas are empty because all the text lives in the tile header and footer.
    DS.Modal(
        properties =
            DSModal.Properties(
                tileProperties =
                    DSTile.Properties(
                        header =
                            DSHeader.Properties(
                                context = DSHeader.Context.Standalone,
                                content =
                                    DSContent.Properties(
                                        size = DSContent.Size.Large,
                                        label = R.string.error_modal_title.stringData(),
                                    ),
                            ),
                        footer =
                            DSTile.Footer(
                                properties =
                                    DSButtonGroup.Properties(
                                        buttons =
                                            listOf(
                                                DSButtonGroup.Button(
                                                    properties =
                                                        DSButton.Properties(
                                                            label = R.string.error_modal_cta.stringData(),
                                                        ),
                                                    state = DSButton.State(),
                                                    onClick = onCtaClick,
                                                ),
                                            ),
                                        true,
                                        true,
                                    ),
                            ),
                    ),
            ),
        state =
            DSModal.State(
                showing = visible,
            ),
        content = {},
    ) {}
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is an experimental Compose UI semantics
 * property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun MpoDirectDepositSpeedSelectionScreenMainContent(
    state: MpoSpeedSelectionState,
    onContinueClick: () -> Unit,
    onEarlyPayOptionSelect: (TransferType) -> Unit,
    onTermsClick: () -> Unit,
    onEConsentClick: () -> Unit,
) {
    // When the state has no bank account, a generic account phrase is used, so the description
    // string always gets its format argument.
    val bankAccount = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getGenericBankAccountCopy()

    // Setting testTagsAsResourceId exposes the test tags, such as the primary button tag, as
    // resource ids for UI automation tools. The continue button stays disabled while
    // selectedFeeOption is null, so it only turns on after the user has picked either the early or
    // the standard option.
    DS.TileFlow(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        properties =
            DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                type = DSTileFlow.Type.Margin,
                header =
                    DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content =
                            DSContent.Properties(
                                size = DSContent.Size.Large,
                                label = R.string.early_pay_upgrade_early_pay_selection_screen_title.stringData(),
                                description =
                                    resourceWithArguments(
                                        arrayOf(bankAccount),
                                        R.string.early_pay_upgrade_early_pay_selection_screen_description,
                                    ).stringData(),
                            ),
                    ),
                footer =
                    DSTileFlow.Footer(
                        DSButtonGroup.Properties(
                            buttons =
                                listOf(
                                    DSButtonGroup.Button(
                                        properties =
                                            DSButton.Properties(
                                                label = R.string.continue_text.stringData(),
                                                size = DSButton.Size.Large,
                                                hierarchy = DSButton.Hierarchy.Primary,
                                                // The lightning icon is shown only while the early pay option is selected
                                                leftSlotIcon =
                                                    if (state.selectedFeeOption == TransferType.EarlyPay) {
                                                        // For example, choosing early pay gives a Continue
                                                        // button with a lightning icon, while choosing
                                                        // standard gives the same button with no icon.
                                                        DSIcon.Properties(icon = DSIcons.Shapes.lightningFill)
                                                    } else {
                                                        null
                                                    },
                                            ),
                                        state =
                                            DSButton.State(
                                                enabled = state.selectedFeeOption != null,
                                            ),
                                        testTags = DSButton.TestTags("DD_UPGRADE_TERMS_PRIMARY_CTA_TAG"),
                                        onClick = { onContinueClick() },
                                    ),
                                ),
                            true,
                            true,
                        ),
                    ),
                legal =
                    DSTileFlow.Legal(
                        DSLegalCheckbox.Properties(
                            contentProperties =
                                DSContent.Properties(
                                    size = DSContent.Size.XS,
                                    description = getLegalFooter(state.issuingBank, onTermsClick, onEConsentClick),
                                ),
                            size = DSLegalCheckbox.Size.XS,
                            type = DSLegalCheckbox.Type.None,
                        ),
                        DSBaseInputControl.State(),
                    ),
            ),
    ) {
        // The selector gets the same selectedFeeOption that controls the button, so the
        // highlighted choice and the enabled state always match. Its fee amount is read from the
        // value of earlyPayTransferFeeAmount.
        Column {
            // Each tap forwards the chosen TransferType unchanged to onEarlyPayOptionSelect. The
            // selection then comes back in through the next state.
            AutoTransferFeeSelector(
                { onEarlyPayOptionSelect(it) },
                AutoTransferFeeSelectorState(
                    feeAmount = state.earlyPayTransferFeeAmount.value,
                    selectedOption = state.selectedFeeOption,
                    earlyPayButtonText = R.string.early_pay_upgrade_early_pay_selection_screen_early_button_text,
                    standardButtonText = R.string.early_pay_upgrade_early_pay_selection_screen_standard_button_text,
                ),
            )
        }
    }
}

// Evolve accounts only link the terms; other banks also link the e-consent
@Composable
private fun getLegalFooter(
    issuingBank: IssuingBank?,
    onTermsClick: () -> Unit,
    onEConsentClick: () -> Unit,
): StringData =
    if (issuingBank == IssuingBank.Evolve) {
        // The Evolve legal string gets a single clickable span that calls onTermsClick.
        // getLegalFooter must be composable because stringResource is a composable call, so it can
        // only run during composition.
        StringDataBuilder(source = StringDataSource.Resource(R.string.early_pay_upgrade_early_pay_selection_screen_legal_evolve))
            .clickable(
                stringResource(R.string.early_pay_upgrade_early_pay_selection_screen_legal_clickable),
                onClick = onTermsClick,
            ).stringData()
    } else {
        // This branch runs for every issuing bank other than Evolve, including a null issuingBank.
        // Here the lead string gets two clickable spans, first one for the terms and then one for
        // the e-consent, each tied to its own callback.
        StringDataBuilder(source = StringDataSource.Resource(R.string.early_pay_upgrade_early_pay_selection_screen_legal_lead))
            .clickable(
                stringResource(R.string.early_pay_upgrade_early_pay_selection_screen_legal_clickable),
                onClick = onTermsClick,
            ).clickable(
                stringResource(R.string.early_pay_upgrade_early_pay_selection_screen_legal_e_consent_clickable),
                onClick = onEConsentClick,
            ).stringData()
    }
