package com.ralvorio.cashout.financialimpact.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

// Sample content for previewing the tile
internal val financialImpactTileLambda: @Composable () -> Unit = {
    FinancialImpactTile(
        date = "April 2023",
        overdraftFeesAvoided = "$138",
        annotatedText = AnnotatedString(text = "Estimated overdraft fees avoided. Find out more"),
        onCloseClick = {},
        onPromoCardClick = {},
    )
}
