/*
 * Renders the payment info screen with fixed sample data: two bank rows, a false flag and no-op
 * callbacks, so the layout can be seen without a view model.
 */
package com.ralvorio.manualrestore.payearly.info.compose

import androidx.compose.runtime.Composable
import com.ralvorio.manualrestore.payearly.data.ManualRestoreInfoState
import com.ralvorio.manualrestore.payearly.data.RepaymentBankData
import kotlin.collections.listOf

@Composable
fun renderManualPaymentInfo() {
    // The two lambdas fill onMakePayment and onClose, while onErrorModalDismissed keeps its empty
    // default. "$123" stays literal because a dollar sign followed by a digit does not start a
    // Kotlin string template.
    ManualPaymentInfoScreen(
        ManualRestoreInfoState(
            "Mar 12",
            "",
            0L,
            "\$168",
            listOf(
                RepaymentBankData(
                    "Chase",
                    "*1234",
                    "$123"
                ),
                RepaymentBankData(
                    "PNC Bank",
                    "*4321",
                    "$45"
                )
            ),
            false
        ),
        {},
        {}
    )
}
