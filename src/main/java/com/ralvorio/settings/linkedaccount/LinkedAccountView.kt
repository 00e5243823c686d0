/*
 * Composables for a linked-account settings screen. One chooses a bank-account view from the
 * bank's connection status. Another wraps the screen's tile content in a full-width tile with a
 * large header and a bank icon. Two more build confirmation modals for removing a bank connection
 * or a debit card. Both modals use one shared removal modal and differ only in the message and
 * confirm-button strings they pass, and callbacks are forwarded unchanged to the child views.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.settings.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.Event

@Composable
private fun LinkedBankAccountView(
    content: LinkedAccountContent,
    onAddBank: () -> Unit,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit
) {
    // A null bankInfo makes the status null, so it falls into the else branch and shows the error
    // view with the retry callback.
    when (content.bankInfo?.connectionStatus) {
        LinkedAccountBankStatus.CONNECTED -> {
            // Connected but with no selected account info shows the error view wired to onAddBank
            // rather than onRetry, so the user is led to add a bank instead of retrying.
            content.selectedBankAccountInfo?.let {
                SelectedBankAccountView(it, onRetry)
            } ?: SelectedBankAccountErrorView(onAddBank)
        }

        // A deleted connection shows the empty state, which receives both the empty-state action
        // and the retry callback.
        LinkedAccountBankStatus.DELETED -> {
            EmptyLinkedAccountView(onEmptyAction, onRetry)
        }

        else -> {
            SelectedBankAccountErrorView(onRetry)
        }
    }
}

@Composable
private fun MainContentView(
    content: LinkedAccountContent,
    onBankClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAddClick: () -> Unit,
    onRemoveBankClick: () -> Unit,
    onRemoveDebtClick: () -> Unit
) {
    // A missing bank name becomes an empty string, so the title check below treats null and empty
    // names alike, and both give no title.
    val bankName = content.bankInfo?.bankName ?: ""
    DS.Tile(
        DSTile.Properties(
            header = DSHeader.Properties(
                DSHeader.Context.Standalone,
                DSContent.Properties(
                    DSContent.Size.Large,
                    // The title is only shown when a bank name is known
                    title = if (bankName.isNotEmpty()) bankName.stringData() else null,
                    description = null
                ),
                icon = DSIcon.Properties(
                    DSIcon.Size.Large,
                    Context.Standalone,
                    DSIcon.Background.LightGrey,
                    Event.bank.imageData()
                )
            )
        ),
        Modifier.fillMaxWidth()
    ) {
        // TileContent gets the same content object used for the header, and the callbacks are
        // passed by name.
        TileContent(
            content = content,
            onRemoveBankClick = onRemoveBankClick,
            onAddClick = onAddClick,
            onRemoveDebtClick = onRemoveDebtClick,
            onBankClick = onBankClick,
            onRetryClick = onRetryClick
        )
    }
}

@Composable
private fun RemoveBankConnectionAlertModal(
    state: DSModal.State,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    RemoveConnectionAlertModal(
        state = state,
        modalMessage = stringResource(id = R.string.linked_account_remove_bank_modal_desc),
        yesMessage = stringResource(id = R.string.linked_account_remove_bank_modal_yes),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}

@Composable
private fun RemoveDebtCardAlertModal(
    state: DSModal.State,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // This uses the same shared modal as the bank-removal alert, and only the debit-specific
    // description and confirm strings differ.
    RemoveConnectionAlertModal(
        state = state,
        modalMessage = stringResource(id = R.string.linked_account_remove_debit_modal_desc),
        yesMessage = stringResource(id = R.string.linked_account_remove_debit_modal_yes),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
