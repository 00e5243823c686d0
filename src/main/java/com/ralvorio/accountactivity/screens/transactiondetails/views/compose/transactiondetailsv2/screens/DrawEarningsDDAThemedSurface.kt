/*
 * Wraps drawEarningsDDAPreview in ThemedSurface so it is drawn inside that surface's theming
 * rather than bare.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface

@Composable
private fun drawEarningsDDAThemedSurface() {
    ThemedSurface {
        drawEarningsDDAPreview()
    }
}
