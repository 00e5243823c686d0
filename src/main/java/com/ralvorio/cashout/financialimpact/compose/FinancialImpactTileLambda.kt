package com.ralvorio.cashout.financialimpact.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

// Sample content for previewing the tile
internal val financialImpactTileLambda: @Composable () -> Unit = {
    FinancialImpactTile(
        monthLabel = "April 2023",
        estimatedOverdraftFeesAvoided = "$138",
        footerText = AnnotatedString(text = "Estimated overdraft fees avoided. Find out more"),
        onFooterTextClick = {},
        onCardClick = {},
    )
}
