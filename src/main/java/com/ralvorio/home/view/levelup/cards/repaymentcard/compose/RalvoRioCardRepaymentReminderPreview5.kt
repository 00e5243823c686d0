/*
 * Previews the LowerIntervalDaysBefore scenario, shown three days before the due date, with
 * autopay on and off stacked 8 dp apart. Each card gets a hand-built alert and empty content and
 * action callbacks, so taps in an interactive preview have no effect.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel.CardRepaymentAlert
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario

@Preview
@Composable
internal fun RalvoRioCardRepaymentReminderPreview5() {

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // The 3 in cardMessage and the 3 in daysFromDue are set separately. The scenario is built
        // with only isAutoPayOn, so the two literals have to be kept in agreement by hand.
        val lowerIntervalAutoPayOnAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is due in 3 days.",
            dismissMessage = "Tap below to complete a $345.67 payment from the money already set " +
                    "aside in your Paycrest account.",
            scenario = RepaymentCardAlertScenario.LowerIntervalDaysBefore(isAutoPayOn = true),
            amount = Cents(34567),
            daysFromDue = 3,
            isEnable = true
        )
        RepaymentReminderCard(
            repaymentCardAlert = lowerIntervalAutoPayOnAlert,
            onContentClicked = {},
            onActionClicked = {},
        )

        // 45678 cents is the $456.78 in dismissMessage. The autopay-off text asks for payment by
        // the due date instead of offering a tap to pay, and isEnable is false.
        val lowerIntervalAutoPayOffAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is due in 3 days.",
            dismissMessage = "You must complete a payment of $456.78 by your due date to keep " +
                    "access to your earnings.",
            scenario = RepaymentCardAlertScenario.LowerIntervalDaysBefore(isAutoPayOn = false),
            amount = Cents(45678),
            daysFromDue = 3,
            isEnable = false
        )
        RepaymentReminderCard(
            repaymentCardAlert = lowerIntervalAutoPayOffAlert,
            onContentClicked = {},
            onActionClicked = {},
        )
    }
}
