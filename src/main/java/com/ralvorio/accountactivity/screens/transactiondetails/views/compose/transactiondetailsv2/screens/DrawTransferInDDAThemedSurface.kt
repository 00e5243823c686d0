/*
 * Wraps drawTransferInDDAPreview in ThemedSurface, giving it that surface's theming instead of
 * drawing it bare.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface

@Composable
private fun drawTransferInDDAThemedSurface() {
    ThemedSurface {
        drawTransferInDDAPreview()
    }
}
