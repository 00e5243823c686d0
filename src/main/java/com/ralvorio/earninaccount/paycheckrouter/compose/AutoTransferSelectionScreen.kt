/*
 * Renders the screen where the user picks how automatic transfers are handled. It is built
 * entirely from PaycheckRouterViewState and reports every user action through the callbacks passed
 * in. The selected transfer type is compared with the saved one to choose the primary button
 * label. That same choice is also resolved to a plain string so the legal text can quote it. A
 * back-button header sits above a tile flow holding the bank-specific title, the fee selector, an
 * optional legal block and the primary button. The screen keeps no state of its own, so a new
 * selection only shows up once the caller updates the state.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelector
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState

/**
 * Stateless composable. It reads the view state, raises onSelectTransferType, onPressPrimaryCTA,
 * onBackPress and the two legal-link callbacks, and leaves every state update to the caller.
 */
@Composable
internal fun AutoTransferSelectionScreen(
    state: PaycheckRouterViewState,
    onBackPress: () -> Unit,
    onSelectTransferType: (TransferType) -> Unit,
    onPressPrimaryCTA: () -> Unit,
    onLsFeeTableClick: () -> Unit,
    onLeadEConsentClick: () -> Unit,
) {
    // Falls back to an empty string when content or its bank name is null, so the header still
    // renders, just without a bank name.
    val bankName = state.content?.fullBankName.orEmpty()

    // True whenever the selection differs from the saved type, including when content is null and
    // something is selected. It is false when both are null, or when the user picks the same type
    // that was saved, which gives the Continue label.
    val hasChanges = state.selectedTransferType != state.content?.savedTransferType

    // Kept as resource data because the button's label property takes that form rather than a
    // resolved string.
    val primaryCtaLabel = if (hasChanges) {
        resourceData(R.string.update_transfer_method)
    } else {
        resourceData(R.string.continue_button)
    }
    // Repeats the hasChanges choice as a resolved string because the non-Evolve legal copy is
    // formatted with it. Both must stay in step so the legal text names the button the user
    // actually sees.
    val primaryCtaText = stringResource(if (hasChanges) R.string.update_transfer_method else R.string.continue_button)

    // No legal block is shown until the issuing bank is known; with a null bank the tile flow
    // receives legal = null.
    val legal = if (state.issuingBank == null) {
        null
    } else {
        DSTileFlow.Legal(
            properties = DSLegalCheckbox.Properties(
                contentProperties = DSContent.Properties(
                    size = DSContent.Size.XS,
                    description = when (state.issuingBank) {
                        // Evolve gets a single linkable fee-table text. Every other bank gets copy
                        // formatted with the button text, followed by two appended links: one to
                        // the fee table and one to electronic consent.
                        IssuingBank.Evolve -> resourceWithDefaultStyle(
                            R.string.instant_pay_to_external_bank_evolve_content_children_linkable_text_text,
                            stringResource(R.string.current_account_instant_pay_fees),
                            onClick = onLsFeeTableClick
                        ).build()

                        else -> resourceWithArguments(
                            arrayOf(primaryCtaText),
                            R.string.instant_pay_to_external_bank_content_children_linkable_text_text
                        ).appendWithDefaultStyle(
                            stringResource(R.string.current_account_instant_pay_fees),
                            onClick = onLsFeeTableClick
                        ).appendWithDefaultStyle(
                            stringResource(R.string.electronic_consent_label),
                            onClick = onLeadEConsentClick
                        ).build()
                    }
                ),
                size = DSLegalCheckbox.Size.XS,
                type = DSLegalCheckbox.Type.None,
            ),
            state = DSBaseInputControl.State(),
        )
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = onBackPress,
                )
            },
        )
        // The primary button stays disabled while selectedTransferType is null, so
        // onPressPrimaryCTA cannot fire before a choice is made.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                type = DSTileFlow.Type.Margin,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceWithArguments(
                            arrayOf(bankName),
                            R.string.determine_transfer_method_header
                        ).build()
                    ),
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = primaryCtaLabel,
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(
                                    enabled = state.selectedTransferType != null
                                ),
                                testTags = DSButton.TestTags(
                                    buttonTag = "DD_UPGRADE_TERMS_PRIMARY_CTA_TAG",
                                ),
                                onClick = onPressPrimaryCTA
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    ),

                    ),
                legal = legal,
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky
            )
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Wraps the selection in a lambda that forwards it to onSelectTransferType. The
                // selector shows the current value of state.ddFeesAmount and the state's
                // selection, with its disclaimer always on.
                AutoTransferFeeSelector(
                    { onSelectTransferType(it) },
                    AutoTransferFeeSelectorState(
                        feeAmount = state.ddFeesAmount.value,
                        selectedOption = state.selectedTransferType,
                        showDisclaimer = true,
                    ),
                )
            }
        }
    }
}
