/*
 * Shows the manual account confirmation bottom sheet in an IDE preview, wrapped in
 * DevelopmentPreview.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ManualAccountConfirmationBottomSheetPreview() {
    DevelopmentPreview {
        // Previews the sheet already shown; every callback is a remembered
        // no-op.
        ManualAccountConfirmationBottomSheet(
            isSheetVisible = true,
            onQuicklyConnect = remember { {} },
            onAddAccountManually = remember { {} },
            onDismiss = remember { {} }
        )
    }
}
