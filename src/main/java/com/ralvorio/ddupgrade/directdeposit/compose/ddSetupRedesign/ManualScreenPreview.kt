/*
 * Previews the manual entry screen below the header bar, with a routing number and an account
 * number already saved in the state so the filled-in form can be checked.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.design_system.components.containers.themedSurface

@Preview(showBackground = true)
@Composable
private fun ManualScreenPreview() {
    // MaterialTheme and themedSurface wrap the column so the screen is drawn inside the theme, not
    // on a bare canvas.
    MaterialTheme {
        themedSurface {
            Column {
                // The first argument is passed by position as false, and the back click does
                // nothing here.
                PageHeaderBar(false, onBackClick = {})
                // Unlike the intro previews, this state sets savedRoutingNumber and
                // savedAccountNumberOnManual.
                ManualScreen(
                    state = DirectDepositSetupFlowState(
                        requiredDepositThreshold = Cents(50000),
                        accountNumberText = "Bank Account",
                        savedRoutingNumber = "123415533",
                        savedAccountNumberOnManual = "123455452",
                        cardsOnlyShowDDSetupSurface = false,
                        isLoading = false,
                    ),
                    onContinueClick = {},
                )
            }
        }
    }
}
