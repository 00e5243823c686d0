/*
 * Builds the confirmation sheet as one column from a BalanceShieldConfirmationUiState, the tip and
 * four callbacks. It keeps no state of its own, and each tap goes straight to the matching
 * callback.
 */
package com.ralvorio.balanceshieldV3.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.balanceshield.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.balanceshield.model.BalanceShieldConfirmationUiState
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * The confirm-changes sheet of the V3 settings screen, written from its caller: shown while
 * [sheetState] is showing, with the confirmation texts, the tip, the confirm, dismiss and edit-tip
 * actions and the agreement link.
 */
@Composable
fun BalanceShieldBottomSheetView3(
    sheetState: DSSheet.State,
    uiState: BalanceShieldConfirmationUiState,
    tipAmount: Cents,
    onConfirmClicked: () -> Unit,
    onDismiss: () -> Unit,
    onEditTipButtonClick: () -> Unit,
    onHyperLinkTextClicked: () -> Unit,
) {
    // While the sheet is hidden nothing is emitted, so the column and all its buttons leave the
    // composition entirely.
    if (!sheetState.showing) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.balance_shield_v2_back)) }
        Text(uiState.title)
        Text(uiState.description)
        Text(uiState.transferAmount)
        // The fee line is left out when lsFee is null.
        uiState.lsFee?.let { Text(it) }
        // transferAmount is shown exactly as given, while the total including fees goes through
        // formatMoney.
        Text(formatMoney(uiState.transferAmountPlusFees))
        // The formatted tip is the edit button's own label, so tapping the amount calls
        // onEditTipButtonClick.
        TextButton(onClick = onEditTipButtonClick) { Text(formatMoney(tipAmount)) }
        TextButton(onClick = onConfirmClicked) { Text(uiState.primaryCtaText) }
        TextButton(onClick = onHyperLinkTextClicked) { Text(uiState.legalText) }
    }
}
