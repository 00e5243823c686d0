/*
 * Renders the pay split editor from an EditPaySplitUiState and passes most editor actions to
 * onInteractionEvent as EditPaySplitInteractionEvent values, while each modal's visibility and
 * callbacks arrive as separate parameters. A Success state fills a scrollable column with the
 * balance tile, two section headers, an optional split-type control and slider, and the
 * per-account input rows, and lays a footer over the bottom of that column. Loading draws no body
 * content and Error draws its message; neither shows the footer. The footer's measured height is
 * kept in state and fed back as bottom padding, so the content can scroll clear of it. The modals
 * are composed last in the outer Box, so they draw above the page.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BalanceTile
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitUiState
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.BankAccountAllocationSlider
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.BankAccountInputRows
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.EditPaySplitFooter
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.SectionHeader
import com.ralvorio.unifiedpayrouter.editpaysplit.compose.components.SplitTypeSegmentedControl
import com.ralvorio.unifiedpayrouter.shared.compose.EstimatedPaycheckInfoBottomSheet
import com.ralvorio.unifiedpayrouter.shared.compose.PreauthorizedEftModal

// Root screen composable for the Edit Pay Split flow: header, scrollable split editor,
// footer and the modals shown on top of it.
@Composable
fun EditPaySplitScreen(
    uiState: EditPaySplitUiState,
    onInteractionEvent: (EditPaySplitInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    onBalanceTileClick: () -> Unit = {},
    onDismissEstimatedPaycheckInfo: () -> Unit = {},
    showEstimatedPaycheckInfo: Boolean = false,
    showDiscardModal: Boolean = false,
    onConfirmDiscard: () -> Unit = {},
    onDismissDiscard: () -> Unit = {},
    footerNotice: String? = null,
    onFooterNoticeClick: () -> Unit = {},
    preauthorizedEftText: String? = null,
    onDismissPreauthorizedEft: () -> Unit = {},
    accountToRemove: FinancialAccountUiModel? = null,
    onConfirmRemoveAccount: () -> Unit = {},
    onDismissRemoveAccount: () -> Unit = {},
) {
    // One scroll state drives the body column's verticalScroll and is also handed to
    // BankAccountInputRows, so both work on the same scroll position.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The footer's height in pixels. It starts at 0, which means no bottom padding until the
    // footer's onSizeChanged first reports a size.
    var footerHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // The height is converted with the current density on each recomposition. For example, 168 px
    // at density 2.0 becomes 84.dp of bottom padding.
    val footerHeightDp = with(density) { footerHeight.toDp() }

    // The outer Box lets the modals stack over the whole page, including the header.
    Box(modifier = modifier.fillMaxSize()) {
        // The padding comes before the background in the chain, so the background colour fills
        // only the area inside the safeDrawing insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(DS.colors.background.primary.color),
        ) {
            // The header has only a start slot. Its back button clears focus before sending
            // BackPressed, so no text field keeps focus while the back action is handled.
            DS.PageHeader(
                startContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Arrows.arrowLeft,
                            ),
                        ),
                        state = DSIconButton.State(),
                        onClick = {
                            focusManager.clearFocus()
                            onInteractionEvent(EditPaySplitInteractionEvent.BackPressed)
                        },
                    )
                },
            )

            // This Box overlaps the scrolling body with the footer, which is aligned to its bottom
            // edge.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .imePadding()
                        .pointerInput(Unit) {
                            // The Unit key installs the tap detector once for the column's
                            // lifetime. A tap that no child consumes clears focus.
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        }
                        .padding(horizontal = DS.spacing.component.medium)
                        // Keeps the last rows visible above the footer.
                        .padding(bottom = footerHeightDp),
                ) {
                    // The footer is handled after this when, outside the scrolling column, so it
                    // stays in place while the body scrolls.
                    when (uiState) {
                        is EditPaySplitUiState.Success -> {
                            // A tile click goes to onBalanceTileClick directly, not through
                            // onInteractionEvent.
                            BalanceTile(
                                uiState.totalAllocationCents,
                                uiState.formattedPaydayLabel,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = DS.spacing.layout.medium),
                                onBalanceTileClick,
                            )
                            Spacer(Modifier.height(DS.spacing.layout.extraLarge))
                            // The two headers differ in their numeric first argument, their total
                            // (ralvorioSectionTotalCents versus textFieldsTotalCents) and the
                            // trailing flag (true versus false).
                            SectionHeader(
                                2131956712,
                                uiState.ralvorioSectionTotalCents,
                                Modifier.fillMaxWidth(),
                                true,
                            )
                            Spacer(Modifier.height(DS.spacing.section.medium))
                            SectionHeader(
                                2131956710,
                                uiState.textFieldsTotalCents,
                                Modifier.fillMaxWidth(),
                                false,
                            )
                            // With zero or one standard account, the split-type control and its
                            // spacer are omitted.
                            if (uiState.standardAccounts.size > 1) {
                                Spacer(Modifier.height(DS.spacing.section.large))
                                SplitTypeSegmentedControl(
                                    uiState.splitType,
                                    { splitType ->
                                        focusManager.clearFocus()
                                        // Focus is cleared before the split type changes, so a
                                        // field being edited loses focus before the rows switch
                                        // mode.
                                        onInteractionEvent(EditPaySplitInteractionEvent.SplitTypeChanged(splitType))
                                    },
                                    Modifier.fillMaxWidth(),
                                    true,
                                )
                            }
                            // The slider is shown only for the two-account split the state allows. It reports
                            // the two shares in percent; they are handed on as cents of the accounts' total.
                            if (uiState.isTwoAccountSplitEligible) {
                                BankAccountAllocationSlider(
                                    uiState.standardAccounts,
                                    uiState.splitType,
                                    uiState.accountPercentages,
                                    { shares ->
                                        val (leftId, rightId) = uiState.accountIds
                                        val total = uiState.bankAccountsTotalCents
                                        // Only the left share is rounded, and the right account
                                        // gets the remainder, so the two amounts always add up to
                                        // total. For example, total 10000 with a left share of
                                        // 33.35 gives round(3335.0) = 3335 for the left account
                                        // and 6665 for the right. If shares has no entry for
                                        // leftId, the left gets 0 and the right gets the whole
                                        // total.
                                        val leftCents = Math.round(total * (shares[leftId] ?: 0.0) / 100)
                                        onInteractionEvent(
                                            EditPaySplitInteractionEvent.BankAccountAllocationsChanged(
                                                mapOf(leftId to leftCents, rightId to total - leftCents),
                                            ),
                                        )
                                    },
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = DS.spacing.component.medium),
                                )
                                Spacer(Modifier.height(DS.spacing.section.medium))
                            }
                            // The rows receive footerHeight in pixels, not dp, together with the
                            // shared scroll state. Amounts are sent as typed; the view model parses them.
                            BankAccountInputRows(
                                financialAccounts = uiState.standardAccounts,
                                onAmountChange = { account, value ->
                                    onInteractionEvent(EditPaySplitInteractionEvent.AmountChanged(account.accountId, value))
                                },
                                onReorder = { from, to ->
                                    onInteractionEvent(EditPaySplitInteractionEvent.ReorderAccounts(from, to))
                                },
                                modifier = Modifier.fillMaxWidth(),
                                focusIndex = footerHeight,
                                keyboardActions = scrollState,
                                splitType = uiState.splitType,
                                amounts = uiState.accountPercentages,
                                onPercentChange = { account, value ->
                                    onInteractionEvent(EditPaySplitInteractionEvent.PercentageChanged(account.accountId, value))
                                },
                                onRemove = { account ->
                                    onInteractionEvent(EditPaySplitInteractionEvent.RemoveAccountRequested(account.accountId))
                                },
                            )
                        }

                        is EditPaySplitUiState.Loading -> Unit

                        is EditPaySplitUiState.Error -> {
                            // A null message is shown as an empty Text.
                            Text(
                                text = uiState.message ?: "",
                                color = DS.colors.content.primary.color,
                            )
                        }
                    }
                }

                // The footer exists only in Success. Its onSizeChanged writes footerHeight, which
                // recomposes the body column with the new bottom padding.
                if (uiState is EditPaySplitUiState.Success) {
                    EditPaySplitFooter(
                        { onInteractionEvent(EditPaySplitInteractionEvent.AddBankAccount) },
                        { onInteractionEvent(EditPaySplitInteractionEvent.ResetAllocations) },
                        { onInteractionEvent(EditPaySplitInteractionEvent.SaveAllocations) },
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .imePadding()
                            .onSizeChanged { footerHeight = it.height },
                        uiState.isResetEnabled,
                        uiState.isSaveEnabled,
                        footerNotice,
                        onFooterNoticeClick,
                    )
                } else {
                    // The effect runs each time this else branch enters composition, meaning each
                    // time the state leaves Success. Resetting footerHeight there removes the
                    // padding left from the last measured footer. The write happens inside the
                    // effect rather than during composition.
                    LaunchedEffect(Unit) {
                        footerHeight = 0
                    }
                }
            }
        }

        // Both are always composed; the show flags passed to them decide whether they appear.
        EstimatedPaycheckInfoBottomSheet(showEstimatedPaycheckInfo, onDismissEstimatedPaycheckInfo)
        EditPaySplitDiscardModal(showDiscardModal, onConfirmDiscard, onDismissDiscard)

        // Retains the last account to remove so the modal keeps its content while hiding.
        var retainedAccountToRemove by remember { mutableStateOf(accountToRemove) }
        // During composition, a non-null account is copied into the retained state. A null leaves
        // the last account in place.
        if (accountToRemove != null) {
            retainedAccountToRemove = accountToRemove
        }
        val account = retainedAccountToRemove
        // Once any account has been retained, the modal stays composed. Its visibility flag is
        // accountToRemove != null, so after dismissal it receives false together with the last
        // account, and it never gets a null account.
        if (account != null) {
            RemoveAccountModal(
                accountToRemove != null,
                account,
                onConfirmRemoveAccount,
                onDismissRemoveAccount,
            )
        }

        // Unlike the remove modal, nothing is retained here: the EFT modal leaves composition as
        // soon as preauthorizedEftText becomes null.
        if (preauthorizedEftText != null) {
            PreauthorizedEftModal(preauthorizedEftText, onDismissPreauthorizedEft)
        }
    }
}
