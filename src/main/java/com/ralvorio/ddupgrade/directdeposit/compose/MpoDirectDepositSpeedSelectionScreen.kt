/*
 * Renders a transfer-speed selection screen from a Loadable state: a centered large loader while
 * the state is initial or loading, an error modal on failure, and on success a page header with a
 * close button above a tile flow. The tile flow shows a title, a description naming the bank
 * account, a fee selector, legal text whose links depend on the issuing bank, and a full-width
 * Continue button. Nothing here holds state of its own: every tap leaves through a callback, and
 * the screen changes only when the caller passes in a new state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelector
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithLinkText
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun LoadingScreen() {
    // fillMaxSize makes the column take all available space, and wrapContentSize(Alignment.Center)
    // then measures the content at its own size and centers it there, so the loader sits in the
    // middle instead of the top-start corner.
    Column(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)) {
        DS.Loader(
            DSLoader.Properties(DSLoader.Size.Large),
        )
    }
}

@Composable
fun MpoDirectDepositSpeedSelectionScreen(
    state: Loadable<MpoSpeedSelectionState>,
    onCloseClick: () -> Unit,
    onErrorModalInteraction: (ErrorModalInteractionEvent) -> Unit,
    onEarlyPayOptionSelect: (TransferType) -> Unit,
    onContinueClick: () -> Unit,
    onLsFeeTableClick: () -> Unit,
    onLeadEConsentClick: () -> Unit,
) {
    // Initial and Loading both show the loader. Failure and Success are matched as Result subtypes
    // of Loadable. Only Success carries data, and the smart cast lets state.data be passed on as
    // the MpoSpeedSelectionState.
    when (state) {
        is Loadable.Initial, is Loadable.Loading -> LoadingScreen()
        is Result.Failure -> ErrorModal(onErrorModalInteraction)
        is Result.Success -> Column {
            // The Column stacks the header above the main content, so the close button stays above
            // the tile flow.
            MpoDirectDepositSpeedSelectionScreenHeader(onCloseClick)
            // Arguments are positional, and onContinueClick, onLsFeeTableClick and
            // onLeadEConsentClick share the type () -> Unit. If either signature is reordered,
            // these callbacks can swap and the code still compiles.
            MpoDirectDepositSpeedSelectionScreenMainContent(
                state.data,
                onContinueClick,
                onEarlyPayOptionSelect,
                onLsFeeTableClick,
                onLeadEConsentClick,
            )
        }
    }
}

@Composable
fun MpoDirectDepositSpeedSelectionScreenHeader(
    onCloseClick: () -> Unit,
) {
    // The page header sets only endContent. It holds a tertiary icon button with the close icon
    // and a default DSIconButton.State(), and a tap on it calls onCloseClick.
    DS.PageHeader(
        endContent = {
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                ),
                DSIconButton.State(),
                onClick = { onCloseClick() },
            )
        },
    )
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is used in the semantics modifier passed to
 * the tile flow.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MpoDirectDepositSpeedSelectionScreenMainContent(
    state: MpoSpeedSelectionState,
    onContinueClick: () -> Unit,
    onFeeSelected: (TransferType) -> Unit,
    onLsFeeTableClick: () -> Unit,
    onLeadEConsentClick: () -> Unit,
) {
    // A null bankAccount falls back to the upgrade title. The result fills the single argument of
    // the header description template.
    val accountName = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()
    // Evolve accounts only link the fee table; other banks also link the E-Consent
    val legalText = if (state.issuingBank == IssuingBank.Evolve) {
        // The link text comes from a string resource and is styled as a link, and tapping it calls
        // onLsFeeTableClick. toStringData turns the built text into the description data for the
        // legal checkbox.
        resourceWithLinkText(2131953773, stringResource(2131953771), DSSpanStyle.LinkText(), onLsFeeTableClick).toStringData()
    } else {
        // This branch uses a different template but the same fee-table link and handler. It then
        // appends a second clickable span, styled by converting DSSpanStyle.LinkText to a
        // SpanStyle, which calls onLeadEConsentClick.
        resourceWithLinkText(2131953774, stringResource(2131953771), DSSpanStyle.LinkText(), onLsFeeTableClick)
            .appendClickable(stringResource(2131953772), spanStyle = DSSpanStyle.LinkText().toSpanStyle(), onClick = onLeadEConsentClick)
            .toStringData()
    }
    // The footer holds one vertical, stretched button, enabled only when a fee option is selected.
    // It shows a lightning icon only for EarlyPay. For example, null gives a disabled button with
    // no icon, EarlyPay gives an enabled button with the icon, and any other type gives an enabled
    // button without it. The test tag is exposed as a resource id through the semantics modifier.
    DS.TileFlow(
        DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
            type = DSTileFlow.Type.Margin,
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = resourceData(2131953776),
                    description = resourceWithArguments(arrayOf(accountName), 2131953768).build(),
                ),
            ),
            legal = DSTileFlow.Legal(
                DSLegalCheckbox.Properties(
                    DSContent.Properties(size = DSContent.Size.XS, description = legalText),
                    DSLegalCheckbox.Size.XS,
                    DSLegalCheckbox.Type.None,
                ),
                DSBaseInputControl.State(),
            ),
            footer = DSTileFlow.Footer(
                DSButtonGroup.Properties(
                    buttons = ComposeHelpers.createButtonList(
                        properties = DSButton.Properties(
                            label = resourceData(2131953342),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                            leftSlotIcon = if (state.selectedFeeOption == TransferType.EarlyPay) { DSIcon.Properties(icon = DSIcons.Shapes.lightningFill) } else { null },
                        ),
                        state = DSButton.State(enabled = state.selectedFeeOption != null),
                        testTags = DSButton.TestTags("DD_UPGRADE_TERMS_PRIMARY_CTA_TAG"),
                        onClick = onContinueClick,
                    ),
                    vertical = true,
                    stretched = true,
                ),
            ),
        ),
        Modifier.semantics { testTagsAsResourceId = true },
    ) {
        // The trailing lambda is the tile flow's content, and the fee selector is the only thing
        // placed in it. earlyPayTransferFeeAmount is unwrapped with .value before it goes into the
        // selector state.
        Column {
            // The selector does not keep its own choice: onFeeSelected must lead to a new
            // state.selectedFeeOption, or neither the selector nor the Continue button will
            // change. Its fee is the early pay transfer fee, in cents.
            AutoTransferFeeSelector(
                onFeeSelected,
                AutoTransferFeeSelectorState(
                    feeAmount = state.earlyPayTransferFeeAmount.value,
                    selectedOption = state.selectedFeeOption,
                )
            )
        }
    }
}
