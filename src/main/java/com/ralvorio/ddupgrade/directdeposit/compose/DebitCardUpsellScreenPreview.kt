package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

/**
 * Name: DebitCardUpsellScreenPreview
 *
 * Description: Preview for the debit card upsell screen
 */
private val DebitCardUpsellScreenPreview: @Composable () -> Unit = {
    val debitCardLastFour = "Chase *1234"

    DebitCardUpsellScreen(debitCardLastFour, {}, {})
}
