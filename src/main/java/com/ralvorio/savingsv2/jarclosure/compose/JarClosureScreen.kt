/*
 * Maps the jar-closure UI state onto one of four displays (an error modal, a loading indicator, a
 * pending-transactions page or a withdraw-savings page) and turns every user action into a
 * JarClosureInteractionEvent passed to onEvent. What is shown depends only on the state argument;
 * apart from the scroll position nothing is remembered here, and navigation or retry logic sits
 * with whoever receives the events. The pending-transactions page is built in this file from a
 * page header, a scrolling text column and a pinned bottom button, with the missing-bank-account
 * modal composed after it.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.MissingBankAccountModal
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.jarclosure.JarClosureInteractionEvent
import com.ralvorio.savingsv2.jarclosure.JarClosureUiState

/**
 * The modifier is forwarded only to the two page variants, so the error modal and loading
 * indicator ignore it; a state matching none of the four checked types draws nothing.
 */
@Composable
internal fun JarClosureScreen(
    state: JarClosureUiState,
    onEvent: (JarClosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (state is JarClosureUiState.Error) {
        // Retry and dismiss both send ErrorModalDismissed, so the receiver handles either tap the
        // same way.
        SavingsV2ErrorModal(
            errorDescription = state.errorDescription,
            onRetryClick = { onEvent(JarClosureInteractionEvent.ErrorModalDismissed) },
            onDismissRequest = { onEvent(JarClosureInteractionEvent.ErrorModalDismissed) }
        )
    } else if (state is JarClosureUiState.Loading) {
        SavingsV2LoadingIndicator()
    } else if (state is JarClosureUiState.PendingTransactionsNoBalance) {
        // The no-balance case passes only the modal flag, with no amounts or account details.
        JarClosurePendingTransactionsScreen(
            modifier = modifier,
            onEvent = onEvent,
            showMissingLBAModal = state.showMissingLBAModal
        )
    } else if (state is JarClosureUiState.PendingTransactionsWithBalance) {
        // Balance and bank details pass through unchanged, and the state's showMissingLBAModal
        // flag arrives under the parameter name showMissingBankAccount.
        JarClosureWithdrawSavingsScreen(
            modifier = modifier,
            balance = state.balance,
            bankName = state.bankName,
            accountNumber = state.accountNumber,
            onEvent = onEvent,
            showMissingBankAccount = state.showMissingLBAModal
        )
    }
}

/**
 * Every control on this page, both header icons and the bottom button, sends ClosePageRequested,
 * so the page offers only an exit.
 */
@Composable
private fun JarClosurePendingTransactionsScreen(
    onEvent: (JarClosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    showMissingLBAModal: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = DS.spacing.y.medium)
    ) {
        DS.PageHeader(
            startContent = {
                IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.arrowLeft)
                    ),
                    DSIconButton.State(),
                    onClick = { onEvent(JarClosureInteractionEvent.ClosePageRequested) }
                )
            },
            endContent = {
                IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)
                    ),
                    DSIconButton.State(),
                    onClick = { onEvent(JarClosureInteractionEvent.ClosePageRequested) }
                )
            },
            middleContent = {}
        )
        // The scrolling text column fills the Box, and the button column drawn after it is aligned
        // to the bottom and sits on top, its opaque primary background covering text scrolled
        // beneath it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = DS.spacing.y.large)
        ) {
            // Padding applied after verticalScroll sits inside the scrolled content, so the side
            // and bottom gaps move with the text rather than shrinking the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = DS.spacing.gap.medium)
                    .padding(bottom = DS.spacing.y.large),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xSmall)
            ) {
                DS.Label(
                    DSLabel.Properties(
                        stringData = resourceData(2131954755),
                        typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
                    )
                )
                DS.Label(
                    DSLabel.Properties(
                        stringData = resourceData(2131954754),
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
                    )
                )
                // Adds a small gap on top of the xSmall spacedBy spacing before the sections
                // begin.
                Spacer(Modifier.height(DS.spacing.y.small))
                // One section per kind of pending transaction, each followed by a spacer
                val transactions = listOf(
                    JarClosureTransactionInfo(2131954757, 2131954756),
                    JarClosureTransactionInfo(2131954751, 2131954750)
                )
                // Each entry becomes a JarClosureSection from its title and description ids; a
                // spacer follows every section including the last, so the list ends with the same
                // gap as between items.
                for (info in transactions) {
                    JarClosureSection(info.title, info.description)
                    Spacer(Modifier.height(DS.spacing.y.small))
                }
            }
            // fillMaxWidth together with the background makes the button bar span the whole width,
            // so no scrolled text shows at its sides.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(DS.colors.background.primary.toColor())
                    .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.y.small)
            ) {
                DS.Button(
                    DSButton.Properties(label = resourceData(2131954749)),
                    DSButton.State(),
                    Modifier.fillMaxWidth(),
                    onClick = { onEvent(JarClosureInteractionEvent.ClosePageRequested) }
                )
            }
        }
    }
    // Called outside the Column whatever the flag's value; its callbacks send the connect-bank,
    // additional-help and dismissal events, and the last argument is the state's flag.
    MissingBankAccountModal(
        { onEvent(JarClosureInteractionEvent.ConnectBankClicked) },
        { onEvent(JarClosureInteractionEvent.AdditionalHelpClicked) },
        { onEvent(JarClosureInteractionEvent.MissingBankAccountModalDismissed) },
        showMissingLBAModal
    )
}
