/*
 * Draws the jar-closure screen that asks the user to confirm withdrawing their savings. It formats
 * the balance and the last four account digits into a localized message, and shows that balance in
 * bold. Below the message, the instructions text has its placeholder swapped for a bold, clickable
 * link. Header icons and the bottom buttons turn into JarClosureInteractionEvent values passed to
 * onEvent, but the link calls onBack. The missing-bank-account modal is drawn after the main
 * layout and sends its own events through the same onEvent callback.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.MissingBankAccountModal
import com.ralvorio.savingsv2.jarclosure.JarClosureInteractionEvent

/**
 * The screen holds no state of its own beyond remembered derived values, so every decision about
 * closing, confirming or navigating belongs to whoever handles onEvent and onBack.
 */
@Composable
internal fun JarClosureWithdrawSavingsScreen(
    balance: Money.Cents,
    bankName: String,
    accountNumber: String,
    onEvent: (JarClosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    showMissingBankAccount: Boolean = false,
    onBack: () -> Unit = {},
) {
    // Keyed on balance, so the formatting runs again only when the amount changes, not on every
    // recomposition.
    val displayBalance = remember(balance) { balance.toDisplayString() }
    // takeLast returns the whole string when it has fewer than four characters, so a short or
    // empty account number passes through unchanged rather than failing.
    val accountLastFour = remember(accountNumber) { accountNumber.takeLast(4) }
    // The format arguments go in the order balance, bank name, last four digits, so the translated
    // string must use its placeholders in that order.
    val message = stringResource(R.string.withdraw_savings_screen_dialog_message, displayBalance, bankName, accountLastFour)
    val instructions = stringResource(R.string.withdraw_savings_screen_dialog_instructions)
    val instructionsLink = stringResource(R.string.withdraw_savings_screen_dialog_instructions_link)

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The back arrow sends ClosePageRequested, while the close icon sends
        // CancelClosureClicked, the same event as the secondary button at the bottom.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.arrowLeft),
                    ),
                    DSIconButton.State(),
                ) { onEvent(JarClosureInteractionEvent.ClosePageRequested) }
            },
            endContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                    ),
                    DSIconButton.State(),
                ) { onEvent(JarClosureInteractionEvent.CancelClosureClicked) }
            },
            middleContent = {},
        )

        // The Box stacks the scrolling content and the bottom action column in one space. The
        // action column is declared second, so it draws on top, and its solid surface background
        // hides content scrolled beneath it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = DS.spacing.gap.xl, vertical = DS.spacing.y.xxl),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xs),
            ) {
                DS.Label(
                    DSLabel.Properties(
                        resourceData(R.string.withdraw_savings_screen_header),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                    )
                )

                // The formatted balance is shown in bold inside the message
                val messageData: StringData = remember(message) {
                    // Only the first match is bolded. For example, with the message "Move 10 now"
                    // and the balance "10", the index is 5, the prefix is "Move ", the bold part
                    // is "10", and substring(7) gives " now".
                    val balanceIndex = message.indexOf(displayBalance)
                    if (balanceIndex != -1) {
                        (buildAnnotatedString {
                                append(message.substring(0, balanceIndex))
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(displayBalance)
                                }
                                append(message.substring(balanceIndex + displayBalance.length))
                            }).annotatedData()
                    } else {
                        // If a translation formats or omits the balance so that the exact text is
                        // not found, the message is shown as plain text with no bold part.
                        rawData(message)
                    }
                }

                DS.Label(
                    DSLabel.Properties(
                        messageData,
                        DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                    )
                )
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(DS.colors.surface.primary.color, RectangleShape)
                    .padding(horizontal = DS.spacing.gap.xl, vertical = DS.spacing.y.m),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.l),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This placeholder must appear literally in the instructions string for the link
                // to be inserted.
                val linkPlaceholder = stringResource(R.string.withdraw_savings_screen_dialog_instructions_link_placeholder)

                // The placeholder in the instructions is replaced by the bold, clickable link text
                val instructionsData: StringData = remember(instructions, instructionsLink, linkPlaceholder, onBack) {
                    // The key list includes onBack, so passing a new lambda rebuilds the span and
                    // the link calls the current callback.
                    val placeholderIndex = instructions.indexOf(linkPlaceholder)
                    if (placeholderIndex != -1) {
                        buildAnnotatedString {
                                    append(instructions.substring(0, placeholderIndex))
                                    // pushStyle and pop wrap only the link text, so the text
                                    // around it keeps the default weight.
                                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                    append(instructionsLink)
                                    pop()
                                    // The suffix starts after the placeholder's length, not the
                                    // link's length, because the index and length both refer to
                                    // the original instructions string.
                                    append(instructions.substring(placeholderIndex + linkPlaceholder.length))
                                }.withClickableSpan(
                                instructionsLink,
                                null,
                            ) { onBack() }
                    } else {
                        // Without the placeholder there is no clickable span, so onBack cannot be
                        // reached from this text.
                        rawData(instructions)
                    }
                }

                DS.renderContent(
                    DSContent.Properties(
                        description = instructionsData,
                    )
                )

                // The primary button sends ConfirmClosureClicked. The screen does not itself check
                // the bank-account state before sending it.
                DS.Button(
                    DSButton.Properties(resourceData(R.string.withdraw_savings_screen_buttons_primary)),
                    DSButton.State(),
                    Modifier.fillMaxWidth(),
                ) { onEvent(JarClosureInteractionEvent.ConfirmClosureClicked) }

                DS.Button(
                    DSButton.Properties(
                        resourceData(R.string.withdraw_savings_screen_buttons_secondary),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    DSButton.State(),
                    Modifier.fillMaxWidth(),
                ) { onEvent(JarClosureInteractionEvent.CancelClosureClicked) }
            }
        }
    }

    // The modal is composed on every call, outside the Column. showMissingBankAccount is passed
    // only as its dismissable argument, and dismissing it sends MissingBankAccountModalDismissed.
    MissingBankAccountModal(
        onConnectBankClick = { onEvent(JarClosureInteractionEvent.ConnectBankClicked) },
        onAdditionalHelpClick = { onEvent(JarClosureInteractionEvent.AdditionalHelpClicked) },
        onModalDismiss = { onEvent(JarClosureInteractionEvent.MissingBankAccountModalDismissed) },
        dismissable = showMissingBankAccount,
    )
}
