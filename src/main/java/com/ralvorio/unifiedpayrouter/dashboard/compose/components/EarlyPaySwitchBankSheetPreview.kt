package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun EarlyPaySwitchBankSheetPreview() {
    // The fee is a display string, not a cents value.
    EarlyPaySwitchBankModal(
        fromBankName = "Wells Fargo*5678",
        toBankName = "Chase*1234",
        fee = "$2.99",
        onDismiss = {},
        onConfirm = {},
    )
}
