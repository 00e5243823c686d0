/*
 * Previews PayPeriodMaxAlertCard with no extra max, where baseMax and totalMaxLimit both read $250
 * and the click lambda is empty.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.runtime.Composable
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel

private val PayPeriodMaxAlertCardAltPreviewLambda: @Composable () -> Unit = {
    PayPeriodMaxAlertCard(
        PayPeriodMaxAlertCardContentModel(
            baseMax = "$250",
            extraMax = "",
            totalMaxLimit = "$250"
        )
    ) {}
}
