/*
 * Builds the confirm step of the paycheck router setup. PaycheckRouterExplainerConfirmView puts
 * the explainer, with a back header, in the content slot of CardUpgradeStickyComponent and puts a
 * legal checkbox with a primary button in its footer. Every function reads the same
 * PaycheckRouterSetupState and passes taps straight out as callbacks without changing any state.
 * The caller must therefore update isRouterTermsCheckboxSelected in response to onCheckboxClick;
 * otherwise the checkbox mark and the button's enabled flag never change.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
internal fun PaycheckRouterLegalCheckbox(
    state: PaycheckRouterSetupState,
    legalPropsDescription: String,
    legalClickableText: String,
    onLegalTextClick: () -> Unit,
    onCheckboxClick: () -> Unit,
) {
    // An empty description hides the whole checkbox. The primary button in
    // PaycheckRouterConfirmSection still reads isRouterTermsCheckboxSelected, so with no checkbox
    // shown it stays disabled unless the state already has that flag set.
    if (legalPropsDescription.isEmpty()) return

    // The mark comes only from the caller's state. Tapping calls onCheckboxClick, and the box
    // redraws only after the caller changes this flag and the function recomposes.
    val isSelected = state.isRouterTermsCheckboxSelected
    // legalClickableText and onLegalTextClick are passed into the description builder, so a tap on
    // the legal text is reported apart from a tap on the box itself.
    DS.LegalCheckbox(
        properties =
            DSLegalCheckbox.Properties(
                contentProperties =
                    DSContent.Properties(
                        size = DSContent.Size.Small,
                        description =
                            legalPropsDescription
                                .rawWithDefaultStyle(legalClickableText, onClick = onLegalTextClick)
                                .build(),
                    ),
                size = DSLegalCheckbox.Size.Small,
            ),
        state = DSBaseInputControl.State(
            selectedStatus = if (isSelected) {
                // Two-way mapping: true gives Selected, false gives None. No other selected status
                // is ever produced here.
                DSBaseInputControl.SelectedStatus.Selected
            } else {
                DSBaseInputControl.SelectedStatus.None
            },
        ),
        modifier = Modifier.padding(
            top = DS.spacing.y.large,
            bottom = DS.spacing.y.small,
        ),
        onClick = { onCheckboxClick() },
    )
}

@Composable
internal fun PaycheckRouterExplainerConfirmContent(
    state: PaycheckRouterSetupState,
    onBackTap: () -> Unit,
) {
    // Back header, then a tile flow holding a title, a description and three icon rows separated
    // by dividers. Only the middle row depends on state.
    Column {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties =
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Arrows.chevronLeft,
                            ),
                        ),
                    state = DSIconButton.State(),
                    onClick = onBackTap,
                )
            },
            endContent = null,
        )
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    enableVerticalScroll = false,
                ),
                type = DSTileFlow.Type.Margin,
            ),
            content = {
                Column {
                    DS.renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            label = 2131953303.resourceData(),
                        ),
                    )
                    Spacer(modifier = Modifier.height(DS.spacing.y.small))
                    DS.renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            description = 2131955588.resourceData(),
                        ),
                    )
                    Spacer(modifier = Modifier.height(DS.spacing.y.small))
                    ExplainerItem(
                        description = 2131952560.resourceData(),
                        icon = 2131233136.ofResource(),
                    )
                    DS.divider()
                    // If selectedOption is null, optionAmount is null and the amount argument
                    // below becomes an empty string. maskedBankLabel is inserted in every case.
                    val optionAmount = state.selectedOption?.extractCents()
                    // Formatted string resource filled with the selected amount and the bank label
                    ExplainerItem(
                        description = stringResource(2131952563, *arrayOf(
                                optionAmount?.formatMoney() ?: "",
                                state.maskedBankLabel,
                            )).rawData(),
                        icon = 2131231987.ofResource(),
                    )
                    DS.divider()
                    ExplainerItem(
                        description = 2131952562.resourceData(),
                        icon = 2131232126.ofResource(),
                    )
                }
            },
        )
    }
}

@Composable
internal fun PaycheckRouterConfirmSection(
    state: PaycheckRouterSetupState,
    legalPropsDescription: String,
    legalClickableText: String,
    onLegalTextClick: () -> Unit,
    onCheckboxClick: () -> Unit,
    onCtaTap: () -> Unit,
) {
    // Checkbox and button take the same state flag, so the button turns enabled at the moment the
    // box shows Selected. For example, false gives None on the box and enabled = false on the
    // button.
    PaycheckRouterLegalCheckbox(
        state = state,
        legalPropsDescription = legalPropsDescription,
        legalClickableText = legalClickableText,
        onLegalTextClick = onLegalTextClick,
        onCheckboxClick = onCheckboxClick,
    )
    // onCtaTap is wired only here, so the next step can be reached only once the terms flag is
    // true in state.
    CardActivationSharedComponents.showPrimaryButton(
        onPrimaryClick = onCtaTap,
        data = 2131953342.resourceData(),
        enabled = state.isRouterTermsCheckboxSelected,
    )
}

/**
 * Public entry point taking seven parameters. onBackTap goes only to the content slot, state goes
 * to both slots, and the other five go only to the footer, so the explainer amount and the
 * checkbox/button come from one state snapshot.
 */
@Composable
fun PaycheckRouterExplainerConfirmView(
    legalPropsDescription: String,
    legalClickableText: String,
    onCtaTap: () -> Unit,
    onBackTap: () -> Unit,
    onLegalTextClick: () -> Unit,
    onCheckboxClick: () -> Unit,
    state: PaycheckRouterSetupState,
) {
    CardUpgradeStickyComponent(
        content = { PaycheckRouterExplainerConfirmContent(state = state, onBackTap = onBackTap) },
        footer = {
            PaycheckRouterConfirmSection(
                state = state,
                legalPropsDescription = legalPropsDescription,
                legalClickableText = legalClickableText,
                onLegalTextClick = onLegalTextClick,
                onCheckboxClick = onCheckboxClick,
                onCtaTap = onCtaTap,
            )
        },
    )
}
