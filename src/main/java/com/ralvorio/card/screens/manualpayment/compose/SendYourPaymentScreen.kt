/*
 * Renders the payment instructions screen. It shows a back-button header, a scrolling tile flow
 * with three caption rows that each have a copy button and a value beneath, and a footer with one
 * button. A toast sits outside that flow. Every shown value comes from SendPaymentViewState and
 * isCompleted, and every tap goes to a caller's callback. The screen only changes after the caller
 * updates that state, for example clearing showToast after dismissToast. The toast is composed
 * after the Column, as its sibling in whatever layout calls this function.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.card.screens.manualpayment.SendPaymentViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Holds no state of its own, so calling it again with the same arguments draws the same screen.
 */
@Composable
fun SendYourPaymentScreen(
    state: SendPaymentViewState,
    isCompleted: Boolean,
    onBackPressed: () -> Unit,
    onClosePressed: () -> Unit,
    onAccountCopyClicked: () -> Unit,
    onRoutingCopyClicked: () -> Unit,
    onPartnerBankCopyClicked: () -> Unit,
    dismissToast: () -> Unit,
) {
    // isCompleted switches only the header label. The header description stays
    // manual_payment_card_header in both cases.
    val title = if (isCompleted) {
        R.string.manual_payment_send_your_payment_sent_title
    } else {
        R.string.manual_payment_send_your_payment_title
    }
    Column {
        // The page header has only a start control, the back button wired to onBackPressed.
        // Closing the screen goes through the footer button instead.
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
                    onClick = onBackPressed,
                )
            },
        )

        // The tile flow holds the header, the scrolling rows and a sticky footer. The footer has
        // one large core_done button that calls onClosePressed. Its header label comes from the
        // title chosen above.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        description = resourceData(R.string.manual_payment_card_header),
                        label = resourceData(title),
                    ),
                ),
                footer = DSTileFlow.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.core_done),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(),
                                onClick = onClosePressed,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
            content = {
                Column(Modifier) {
                    // Each row uses an empty label and the caption text as its description, with
                    // the copy button beside it. The value itself is drawn by the renderContent
                    // call that follows. In this first row the copy button calls
                    // onRoutingCopyClicked.
                    DS.Content2Column(
                        DSContent2Column.Properties(
                            label = rawData(""),
                            description = rawData(stringResource(R.string.manual_payment_paging_number)),
                            descriptionIconButton = DSContent2Column.IconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(icon = DSIcons.General.copy),
                                ),
                                state = DSIconButton.State(),
                                onClick = onRoutingCopyClicked,
                            ),
                        ),
                    )
                    // Shows state.routingNumber as held, with no formatting, unlike the account
                    // number below.
                    DS.renderContent(
                        DSContent.Properties(
                            label = rawData(state.routingNumber),
                        ),
                    )
                    // A divider with the theme's medium vertical spacing separates each row from
                    // the next. No divider follows the last row.
                    DS.divider(
                        Modifier.padding(vertical = DS.theme.spacing.medium),
                    )
                    // The account row's copy button calls onAccountCopyClicked. What that callback
                    // copies is up to the caller, not the grouped text shown here.
                    DS.Content2Column(
                        DSContent2Column.Properties(
                            label = rawData(""),
                            description = rawData(stringResource(R.string.manual_payment_account_number)),
                            descriptionIconButton = DSContent2Column.IconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(icon = DSIcons.General.copy),
                                ),
                                state = DSIconButton.State(),
                                onClick = onAccountCopyClicked,
                            ),
                        ),
                    )
                    // A null, empty or whitespace-only account number shows an empty value line
                    // while the caption and copy button still appear.
                    DS.renderContent(
                        DSContent.Properties(
                            label = rawData(
                                if (!state.accountNumber.isNullOrBlank()) {
                                    // Digits are grouped in fours from the right, with a space as
                                    // separator. 123456789012 becomes "1234 5678 9012", and
                                    // 123456789 becomes "1 2345 6789". Leading zeros are kept,
                                    // and any other value is shown as held in state.
                                    if (state.accountNumber.all { it.isDigit() }) {
                                        // Reversing first makes chunked(4) count groups from the
                                        // right. A short leftover group therefore ends up on the
                                        // left after the second reverse. For example, 12345
                                        // reverses to 54321, chunks to 5432 and 1, joins as "5432
                                        // 1", and reverses to "1 2345".
                                        state.accountNumber.reversed().chunked(4)
                                            .joinToString(" ").reversed()
                                    } else {
                                        // A value with any non-digit character, such as an
                                        // embedded space or dash, is shown unchanged rather than
                                        // regrouped.
                                        state.accountNumber
                                    }
                                } else {
                                    ""
                                },
                            ),
                        ),
                    )
                    DS.divider(
                        Modifier.padding(vertical = DS.theme.spacing.medium),
                    )
                    // The third row's copy button calls onPartnerBankCopyClicked.
                    DS.Content2Column(
                        DSContent2Column.Properties(
                            label = rawData(""),
                            description = rawData(
                                stringResource(R.string.copy_partner_banks),
                            ),
                            descriptionIconButton = DSContent2Column.IconButton(
                                properties = DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(icon = DSIcons.General.copy),
                                ),
                                state = DSIconButton.State(),
                                onClick = onPartnerBankCopyClicked,
                            ),
                        ),
                    )
                    // The value under the partner bank row is a fixed string resource, not data
                    // from state.
                    DS.renderContent(
                        DSContent.Properties(
                            label = resourceData(R.string.select_partner_bank_bottom_sheet_title),
                        ),
                    )
                }
            },
        )
    }

    // The toast text formats state.copiedName into saved_bank_account_copied_toast and is resolved
    // on every composition, even while hidden. Visibility follows state.showToast alone, and
    // onDismiss only forwards to dismissToast.
    DS.Toast(
        properties = DSToast.Properties(
            label = rawData(
                stringResource(R.string.saved_bank_account_copied_toast, state.copiedName),
            ),
        ),
        state = DSToast.State(
            showing = state.showToast,
        ),
        onDismiss = dismissToast,
    )
}
