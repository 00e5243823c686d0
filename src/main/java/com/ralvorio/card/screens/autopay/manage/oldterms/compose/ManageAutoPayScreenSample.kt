package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.tracking.models.DebugLoggingParams

@Composable
fun ManageAutoPayScreenSample() {
    // Every field holds an already formatted display string, not a raw date or amount. No
    // formatting happens before the screen gets these values.
    val autoPayDetailsState = AutoPayUpcomingPaymentDetailsState(
            accountMaskDescription = "Bank of America *4321",
            nextPaymentDateDescription = "July 15",
            nextPaymentAmountDescription = "$100.01"
    )
    DebugLoggingParams.ManageAutoPayScreen(
            upcomingPaymentDetailsState = autoPayDetailsState,
            onEditSetupAutoPayClick = {},
            eWalletStateView = {},
            autoPayState = {},
    )
}
