/*
 * Holds a composable lambda that shows a sample HomeCardAlertView with a payment-due message
 * passed through styleFirstSentence and a no-op action.
 */
package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import androidx.compose.runtime.Composable

private object HomeCardAlertPaymentDueSample {
    val instance: @Composable () -> Unit = {
        HomeCardAlertView(
            R.drawable.light_red_background_rounded,
            "Payment Due in 3 days. $13.62 due on your card by Jan 1, 2023".styleFirstSentence(),
            "Make Payment",
            {}
        )
    }
}
