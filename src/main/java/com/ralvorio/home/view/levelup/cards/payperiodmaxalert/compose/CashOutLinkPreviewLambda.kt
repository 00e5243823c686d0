/*
 * Preview of the cash-out link card with an empty extraMax, so only the $250 total shows and the
 * breakdown row is skipped; its click lambda does nothing.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.runtime.Composable
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel

private val CashOutLinkPreviewLambda: @Composable () -> Unit = {
    CashOutLinkCard(
        PayPeriodMaxAlertCardModel.ContentCashOutLink(
            content =
            PayPeriodMaxAlertCardContentModel(
                baseMax = "$250",
                extraMax = "",
                totalMaxLimit = "$250"
            )
        )
    ) {}
}
