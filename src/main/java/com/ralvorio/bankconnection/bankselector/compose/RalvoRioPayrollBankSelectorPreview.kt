/*
 * Previews the payroll bank selector's success state inside DevelopmentPreview and a themed
 * surface that fills the screen. It uses the same three sample banks as the general preview. Its
 * Success call takes callbacks for bank click, more banks, manual entry, retry, close and back,
 * and it passes no progress.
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
fun RalvoRioPayrollBankSelectorPreview() {
    DevelopmentPreview {
        themedSurface(
            modifier = Modifier.fillMaxSize()
        ) {
            // The sample banks differ only in name and url; all share the id someId1.
            val banks = listOf(
                BankModel("My Bank 1", 1, "someId1", "someurl1"),
                BankModel("My Bank 2", 1, "someId1", "someurl2"),
                BankModel("My Bank 3", 1, "someId1", "someurl3")
            )

            // Each callback is a remembered no-op, so recomposition keeps the same lambda
            // instances.
            Success(
                banks = banks,
                onBankClick = remember { {} },
                onMoreBanks = remember { {} },
                onManual = remember { {} },
                onRetry = remember { {} },
                onClose = remember { {} },
                onBack = remember { {} },
            )
        }
    }
}
