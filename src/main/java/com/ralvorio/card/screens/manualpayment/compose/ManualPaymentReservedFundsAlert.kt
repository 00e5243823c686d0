/*
 * Shows a reserved-funds modal that offers two paths, with the buttons stacked vertically: the
 * first footer button calls onPayWithSecuredAccount and the second calls
 * onContinueWithLinkedAccount. The header and button labels come from fixed string resources. The
 * body is the only text that depends on input, because reservedBalance is formatted with
 * formatMoney and inserted into the body string. The caller's DSModal.State is passed straight
 * through, and the modal's own onDismiss does nothing.
 */
package com.ralvorio.card.screens.manualpayment.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * reservedBalance is used only for the body text, and the preview passes Cents(30000).
 * stringResource is itself composable, so the string is resolved inside the content lambda during
 * composition, and a new reservedBalance from the caller re-runs it.
 */
@Composable
fun ManualPaymentReservedFundsDialog(
    reservedBalance: Cents,
    state: DSModal.State,
    onPayWithSecuredAccount: () -> Unit,
    onContinueWithLinkedAccount: () -> Unit,
) {
    // The header and buttons pass resource ids through resourceData. The body instead is resolved
    // here with stringResource and wrapped in rawData, because it needs the formatted amount as a
    // format argument. The first button sets no hierarchy and so takes the DSButton.Properties
    // default, while the second is Secondary. The header has no right slot and onDismiss is empty,
    // so only the two buttons call back.
    DS.Modal(properties =
            DSModal.Properties(
                tileProperties = DSTile.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(R.string.rtf_manual_payment_reserved_funds_header)
                        )
                    ),
                    footer = DSTile.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(R.string.rtf_manual_payment_reserved_funds_cta_primary),
                                    ),
                                    state = DSButton.State(),
                                    onClick = onPayWithSecuredAccount
                                ),
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(R.string.rtf_manual_payment_reserved_funds_cta_secondary),
                                        hierarchy = DSButton.Hierarchy.Secondary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = onContinueWithLinkedAccount
                                ),
                            ),
                            vertical = true,
                        )
                    )
                )
            ),
        state = state,
        content = {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = null,
                    description = rawData(
                        stringResource(R.string.rtf_manual_payment_reserved_funds_body, reservedBalance.formatMoney())
                    )
                )
            )
        },
        onDismiss = {},
    )
}
