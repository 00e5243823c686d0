/*
 * Shows the account-connected screen in the Compose preview inside a themed surface. It uses
 * sample bank data and click callbacks that do nothing, so the layout can be checked without a
 * view model.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewState
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
private fun AccountConnectedScreenPreview() {
    themedSurface {
        AccountConnectedScreen(
            onBackClick = {},
            onContinueClick = {},
            viewState = AccountConnectedViewState(
                connectedBankName = "Chase Bank",
                connectedBankLastFour = "1234",
            ),
        )
    }
}
