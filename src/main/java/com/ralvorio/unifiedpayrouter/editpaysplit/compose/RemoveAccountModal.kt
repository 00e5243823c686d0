/*
 * Shows a modal that asks the user to confirm removing one financial account, naming that account
 * in its message. The message is built from the model's bank name, last four digits and formatted
 * account type, then passed on as ready text. Visibility and both outcomes are left to the caller
 * through visible and the two callbacks.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose

import com.ralvorio.unifiedpayrouter.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

@Composable
fun RemoveAccountModal(
    visible: Boolean,
    model: FinancialAccountUiModel,
    onConfirmRemove: () -> Unit,
    onDismiss: () -> Unit
) {
    // A null bank name becomes an empty string, so the formatted message never contains the text
    // null.
    val bankName = model.bankName ?: ""
    // The text is formatted in two steps. The inner string takes bankName and the last four digits
    // (a null last four is also mapped to empty), for example "Chase" and "1234". Its result then
    // fills the outer message along with formattedAccountType. This runs on every composition,
    // even while the modal is hidden, so model must be readable then too.
    val formattedLabel = stringResource(R.string.cd_account_remove_modal_message,
        stringResource(R.string.annual_income_payment_method_description, bankName, model.accountNumberLastFour ?: ""), model.formattedAccountType)
    // The message is passed with rawData because it is already resolved text, unlike the
    // resourceData ids used for the title and buttons. The cancel button and the modal's onDismiss
    // share the same callback.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = resourceData(R.string.cd_account_remove_modal_title)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(label = resourceData(R.string.cd_account_remove_modal_remove)),
                                DSButton.State(),
                                onClick = onConfirmRemove
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = resourceData(R.string.common_cancel),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                DSButton.State(),
                                onClick = onDismiss
                            )
                        )
                    )
                )
            )
        ),
        state = DSModal.State(showing = visible),
        content = {
            DS.ContentV2(
                DSContentV2.Properties(description = rawData(formattedLabel))
            )
        },
        onDismiss = onDismiss
    )
}
