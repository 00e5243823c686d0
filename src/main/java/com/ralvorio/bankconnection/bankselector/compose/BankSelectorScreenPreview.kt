/*
 * Renders the bank selector's success state for an IDE preview, inside DevelopmentPreview and a
 * themed surface that fills the screen, using three sample banks and no progress.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun BankSelectorScreenPreview() {
    DevelopmentPreview {
        themedSurface(
            modifier = Modifier.fillMaxSize()
        ) {
            // The three sample banks share the second value 1 and the id someId1, and differ only
            // in name and url.
            val banks = listOf(
                BankModel("My Bank 1", 1, "someId1", "someurl1"),
                BankModel("My Bank 2", 1, "someId1", "someurl2"),
                BankModel("My Bank 3", 1, "someId1", "someurl3")
            )

            // progress is null here, and the callbacks are remembered no-ops so recomposition
            // reuses the same instances.
            Success(
                banks = banks,
                progress = null,
                onBankSelected = remember { {} },
                onMoreBanksClick = remember { {} },
                onCloseClick = remember { {} }
            )
        }
    }
}
