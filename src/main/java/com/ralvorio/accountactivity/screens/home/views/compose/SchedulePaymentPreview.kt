/*
 * Renders SchedulePaymentView in the IDE preview with fixed sample amount, bank and mask values
 * and empty callbacks, so no view model is needed.
 */
package com.ralvorio.accountactivity.screens.home.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Suppress("ModifierMissing")
@Composable
private fun SchedulePaymentPreview() {
    SchedulePaymentView(
        amount = "$158.99",
        bankName  = "Chase",
        accountMask = "*1234",
        onContinueClicked = {},
        onCloseClick = {},
        onTermsClick = {})

}
