/*
 * Builds the bank-balance alert as a single design-system modal whose header, footer buttons and
 * body text are all assembled in one call to DS.Modal. One flag, isLowBalance, picks between two
 * sets of string resources, one set for the two footer button labels and one for the body, while
 * the header label is the same in both cases. The caller's callbacks are only wired to clicks: the
 * header's close icon calls onDismissPressed, the first footer button calls onPrimaryButtonPressed
 * and the second calls onSecondaryButtonPressed. The caller's DSModal.State is handed to the modal
 * unchanged, so the caller owns it.
 */
package com.ralvorio.card.screens.manualpayment.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Stateless composable that holds nothing in remember, so each new isLowBalance or state from the
 * caller rebuilds the whole modal description. For example, isLowBalance = true shows the
 * low_balance CTA, secondary label and body, while false shows the three out_of_balance strings.
 */
@Composable
fun ManualPaymentBankBalanceAlert(
    state: DSModal.State,
    isLowBalance: Boolean,
    onDismissPressed: () -> Unit,
    onPrimaryButtonPressed: () -> Unit,
    onSecondaryButtonPressed: () -> Unit,
) {
    // The two buttons are laid out vertically in list order. The first sets no hierarchy and so
    // takes the DSButton.Properties default, while the second is Tertiary. The close icon's
    // onClick wraps onDismissPressed in a lambda rather than passing it directly. The body passes
    // label = null and puts the flag-selected text in description. onDismiss is given an empty
    // lambda, so a dismissal the modal reports through it calls nothing here, and only the
    // header's close icon reaches onDismissPressed.
    DS.Modal(properties =
            DSModal.Properties(
                tileProperties = DSTile.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        rightSlot = DSHeader.RightSlot.IconButton(
                            properties = DSIconButton.Properties(
                                icon = DSIcon.Properties(
                                    size = DSIcon.Size.Large,
                                    icon = DSIcons.General.xClose
                                ),
                                hierarchy = DSButton.Hierarchy.Tertiary,
                            ),
                            state = DSIconButton.State(),
                            onClick = { onDismissPressed() }
                        ),
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(R.string.rtf_manual_payment_bank_balance_alert_header_tooltip)
                        )
                    ),
                    footer = DSTile.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = if (isLowBalance)
                                            resourceData(R.string.rtf_manual_payment_bank_balance_alert_buttons_cta_low_balance)
                                        else
                                            resourceData(R.string.rtf_manual_payment_bank_balance_alert_buttons_cta_out_of_balance),
                                    ),
                                    state = DSButton.State(),
                                    onClick = onPrimaryButtonPressed
                                ),
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = if (isLowBalance)
                                            resourceData(R.string.rtf_manual_payment_bank_balance_alert_buttons_secondary_low_balance)
                                        else
                                            resourceData(R.string.rtf_manual_payment_bank_balance_alert_buttons_secondary_out_of_balance),
                                        hierarchy = DSButton.Hierarchy.Tertiary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = onSecondaryButtonPressed
                                ),
                            ),
                            vertical = true,
                        ),
                    )
                )
            ),
        state = state,
        content = {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = null,
                    description = resourceData(
                        if (isLowBalance) R.string.rtf_manual_payment_bank_balance_alert_body_low_balance
                        else R.string.rtf_manual_payment_bank_balance_alert_body_out_of_balance
                    )
                )
            )
        },
        onDismiss = {}
    )
}
