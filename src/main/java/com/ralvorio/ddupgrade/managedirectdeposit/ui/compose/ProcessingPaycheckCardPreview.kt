package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun ProcessingPaycheckCardPreview() {
    // Only the employer name is passed.
    ProcessingPaycheckCard(
        employerName = "Acme"
    )
}
