package com.ralvorio.cashout.financialimpact.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

// Sample content for previewing the details view
internal val financialImpactDetailsLambda: @Composable () -> Unit = {
    FinancialImpactDetailsContent(
        title = "April fees avoided",
        numberOfOverdraftsAvoided = "4",
        overdraftsAvoidedLabel = "Overdraft fees avoided",
        averageOverdraftFee = "$34.45",
        averageOverdraftFeeLabel = "Average overdraft fee",
        estimatedOverdraftFeesAvoided = "$137",
        estimatedOverdraftFeesAvoidedLabel = "Estimated overdraft fees avoided",
        footerText = AnnotatedString(text = "We estimate potential overdrafts by looking at your bank balance without RalvoRio transfers... more"),
        onCloseClick = {},
        onExpandToggleClick = { _, _, _ -> },
    )
}
