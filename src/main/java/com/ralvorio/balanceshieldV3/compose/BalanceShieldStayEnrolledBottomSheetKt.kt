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
import com.ralvorio.data.balanceshield.model.StayEnrolledBottomSheetUiState
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * The stay-enrolled sheet of the V3 settings screen, written from its caller: shown while
 * [sheetState] is showing, with the sheet's texts, the primary (stay enrolled) and secondary
 * actions, a close action and the agreement link.
 */
@Composable
fun BalanceShieldStayEnrolledBottomSheet(
    sheetState: DSSheet.State,
    uiState: StayEnrolledBottomSheetUiState,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onHyperLinkTextClicked: () -> Unit,
) {
    if (!sheetState.showing) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.balance_shield_v2_back)) }
        Text(uiState.title)
        Text(uiState.description)
        Text(uiState.descriptionBoldedText)
        TextButton(onClick = onPrimaryButtonClicked) { Text(uiState.primaryButtonText) }
        TextButton(onClick = onSecondaryButtonClicked) { Text(uiState.secondaryButtonText) }
        Text(uiState.description2)
        TextButton(onClick = onHyperLinkTextClicked) { Text(uiState.confirmSheetDescription2) }
    }
}
