package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ManualAccountConfirmationBottomSheetPreview() {
    DevelopmentPreview {
        // Previews the sheet with the checkbox already checked; every callback is a remembered
        // no-op.
        ManualAccountConfirmationBottomSheet(
            onButtonPressed = remember { {} },
            onBackPressed = remember { {} },
            onTerminalActionPressed = remember { {} },
            isCheckedBoxChecked = true
        )
    }
}
