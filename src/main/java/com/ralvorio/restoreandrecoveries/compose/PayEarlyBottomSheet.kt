/*
 * Renders the pay-early confirmation sheet from a PayNowDetails value and caller-supplied
 * callbacks. The showAddDebitCardButton flag drives three choices at once: the title, the primary
 * footer button and its callback, and the wording of the description text. The body lists amount,
 * date and account as condensed rows, followed by a padded description paragraph. onExitPressed is
 * wired to the sheet's dismiss, the trailing close icon and the optional secondary button, so
 * every way out runs the same callback. The sheet's open or closed state is owned by the caller
 * and passed through untouched.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.restoreandrecoveries.R
import com.ralvorio.restoreandrecoveries.data.PayNowDetails

/**
 * Tertiary, medium-sized icon button showing the general close icon that forwards taps to onClick;
 * it is placed in the sheet's trailing slot.
 */
@Composable
private fun ExitIconButton(onClick: () -> Unit) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            size = DSButton.Size.Medium,
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Medium, context = Context.Standalone, icon = DSIcons.General.xClose
            )
        ), state = DSIconButton.State(), onClick = onClick
    )
}

/**
 * Condensed standalone list item that shows label as the content label and value as its
 * description; both go through rawData, so callers must pass already-resolved strings, not
 * resource ids.
 */
@Composable
private fun InfoRow(label: String, value: String) {
    DS.ListItem(
        properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(label = rawData(label), description = rawData(value))
        ),
        state = DSListItem.State(),
    )
}

/**
 * Builds a medium footer button from a plain string. It sets no hierarchy, so the button takes
 * DSButton.Properties' default, unlike the secondary button below, which sets Secondary
 * explicitly.
 */
private fun createButton(label: String, onClick: () -> Unit): DSButtonGroup.Button {
    return DSButtonGroup.Button(
        properties = DSButton.Properties(label = rawData(label), size = DSButton.Size.Medium),
        state = DSButton.State(),
        onClick = onClick
    )
}

/**
 * Stateless sheet: every action leaves through the callbacks, and showSecondaryButton only
 * controls whether the exit button appears in the footer.
 */
@Composable
internal fun PayEarlyBottomSheet(
    state: DSSheet.State,
    onExitPressed: () -> Unit,
    onConfirmPressed: () -> Unit,
    addDebitCard: () -> Unit,
    showSecondaryButton: Boolean,
    payNowDetails: PayNowDetails
) {
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            height = DSSheet.Height.Default,
            footer = DSButtonGroup.Properties(
                buttons = arrayListOf<DSButtonGroup.Button>().apply {
                    // Exactly one primary button is always added; the flag only picks its label
                    // and whether it calls addDebitCard or onConfirmPressed.
                    if (payNowDetails.showAddDebitCardButton) {
                        add(
                            createButton(stringResource(R.string.pay_early_pn_btn_add_debit_card), addDebitCard)
                        )
                    } else {
                        add(
                            createButton(stringResource(R.string.pay_early_pn_btn_primary), onConfirmPressed)
                        )
                    }
                    // Buttons keep insertion order and are stacked vertically and stretched. For
                    // example, with the flag true and showSecondaryButton true, the footer is
                    // [add-debit-card → addDebitCard, secondary → onExitPressed].
                    if (showSecondaryButton) {
                        add(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.pay_early_pn_btn_secondary),
                                    size = DSButton.Size.Medium,
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ), state = DSButton.State(), onClick = onExitPressed
                            )
                        )
                    }
                }, vertical = true, stretched = true
            )
        ), titleSlot = {
            DS.renderContent(
                properties = DSContent.Properties(
                    alignment = DSLabel.Alignment.Center, label = resourceData(
                        if (payNowDetails.showAddDebitCardButton) {
                            // The title uses the same flag as the primary button, so the heading
                            // and the main action always describe the same path.
                            R.string.pay_early_pn_title_add_debit_card
                        } else R.string.pay_early_pn_title
                    )
                )
            )
        }, state = state, onDismiss = onExitPressed, trailingSlot = {
            ExitIconButton(onExitPressed)
        }, content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Amount and date are shown exactly as the strings in PayNowDetails; no formatting
                // happens here.
                InfoRow(stringResource(R.string.pay_early_pn_amount), payNowDetails.total)
                InfoRow(stringResource(R.string.pay_early_pn_date), payNowDetails.date)
                // Account is composed inline, e.g. bankName "Bank" and bankLastFour "1234" give
                // "Bank *1234".
                InfoRow(
                    stringResource(R.string.pay_early_pn_account),
                    "${payNowDetails.bankName} *${payNowDetails.bankLastFour}"
                )

                // Inner column with standalone container spacing at start and end and medium scale
                // spacing on top, separating the description from the rows above.
                Column(
                    modifier = Modifier.padding(
                        start = DS.spacing.containerSpacing.standalone,
                        top = DS.spacing.scaleSpacing.medium,
                        end = DS.spacing.containerSpacing.standalone
                    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // The two format strings take different arguments: the no-debit-card text gets
                    // bankName and bankLastFour, while the confirm text gets total, bankName and
                    // bankLastFour in that order. Argument order must match each resource's
                    // placeholders.
                    val data = if (payNowDetails.showAddDebitCardButton) {
                        rawData(
                            stringResource(
                                com.ralvorio.restoreandrecoveries.R.string.pay_early_no_debit_card_available_desc,
                                payNowDetails.bankName,
                                payNowDetails.bankLastFour
                            )
                        )
                    } else {
                        rawData(
                            stringResource(
                                com.ralvorio.restoreandrecoveries.R.string.pay_early_pn_desc,
                                payNowDetails.total,
                                payNowDetails.bankName,
                                payNowDetails.bankLastFour
                            )
                        )
                    }
                    // Rendered as a description only, with no label.
                    DS.renderContent(
                        properties = DSContent.Properties(description = data)
                    )
                }
            }
        })
}
