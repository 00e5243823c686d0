package com.ralvorio.balanceshieldV2.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.balanceshield.R
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * The Balance Shield V2 confirm-setup sheet, written from its caller (the preview beside it): shown
 * while [sheetState] is showing, with the transfer amount and the back, transfer date, confirm and
 * skip actions.
 */
@Composable
fun BalanceShieldBottomSheetView(
    sheetState: DSSheet.State,
    amount: String,
    onBackClick: () -> Unit,
    onTransferDateClick: () -> Unit,
    onConfirm: () -> Unit,
    onSkipClick: () -> Unit,
) {
    if (!sheetState.showing) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.balance_shield_v2_back)) }
        Text(amount)
        TextButton(onClick = onTransferDateClick) { Text(stringResource(R.string.balance_shield_v2_transfer_date)) }
        TextButton(onClick = onConfirm) { Text(stringResource(R.string.balance_shield_v2_confirm_setup)) }
        TextButton(onClick = onSkipClick) { Text(stringResource(R.string.balance_shield_v2_skip)) }
    }
}
