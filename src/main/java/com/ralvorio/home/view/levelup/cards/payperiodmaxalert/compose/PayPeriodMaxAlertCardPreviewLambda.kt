/*
 * Previews PayPeriodMaxAlertCard with an extra max, the $300 total being $250 base plus $50 extra,
 * and an empty click lambda.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.runtime.Composable
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel

private val PayPeriodMaxAlertCardPreviewLambda: @Composable () -> Unit = {
    PayPeriodMaxAlertCard(
        PayPeriodMaxAlertCardContentModel(
            baseMax = "$250",
            extraMax = "$50",
            totalMaxLimit = "$300"
        )
    ) {}
}
