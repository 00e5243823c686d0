package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.tracking.models.DebugLoggingParams

@Composable
fun ManageAutoPayScreenNullSample() {
    // Covers the null upcomingPaymentDetailsState case. Every callback is an empty lambda.
    DebugLoggingParams.ManageAutoPayScreen(
            upcomingPaymentDetailsState = null,
            onEditSetupAutoPayClick = {},
            eWalletStateView = {},
            autoPayState = {},
    )
}
