/*
 * Shows the same TransferDetails preview wrapped in the design-system themedSurface container.
 */
package com.ralvorio.savingsv2.common.compose.transactiondetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun TransferDetailsThemedSample() {
    themedSurface {
        TransferDetailsSample()
    }
}
