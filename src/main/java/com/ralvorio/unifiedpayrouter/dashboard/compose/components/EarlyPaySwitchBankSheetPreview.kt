package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun EarlyPaySwitchBankSheetPreview() {
    // As EarlyPayEnableActivity passes them: the target bank, the current bank, then the fee (a
    // display string, not a cents value).
    EarlyPaySwitchBankModal(
        firstLinkText = "Chase*1234",
        secondLinkText = "Wells Fargo*5678",
        bankName = "$2.99",
        onDismiss = {},
        onConfirm = {},
    )
}
