package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun ProcessingPaycheckCardPreview() {
    // Only an image variant is passed; every other parameter keeps its default.
    ProcessingPaycheckCard(
        imageVariant = "Acme"
    )
}
