/*
 * Previews the UpperIntervalDaysBefore scenario, shown five days before the due date, as an
 * autopay-on card above an autopay-off card. The pair follows the lower-interval preview with a
 * larger day count, different amounts and the same isEnable pattern of true, then false.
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
internal fun RalvoRioCardRepaymentReminderPreview6() {

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // daysFromDue 5 and the "5 days" in cardMessage are separate literals, because the
        // scenario is built with only isAutoPayOn. 12345 cents matches the $123.45 in
        // dismissMessage.
        val upperIntervalAutoPayOnAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is due in 5 days.",
            dismissMessage = "Tap below to complete a $123.45 payment from the money already set " +
                    "aside in your Paycrest account.",
            scenario = RepaymentCardAlertScenario.UpperIntervalDaysBefore(isAutoPayOn = true),
            amount = Cents(12345),
            daysFromDue = 5,
            isEnable = true
        )
        RepaymentReminderCard(
            repaymentCardAlert = upperIntervalAutoPayOnAlert,
            onContentClicked = {},
            onActionClicked = {},
        )

        // With autopay off, isEnable is false and the text asks for $234.56, which is 23456 cents,
        // by the due date.
        val upperIntervalAutoPayOffAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is due in 5 days.",
            dismissMessage = "You must complete a payment of $234.56 by your due date to keep " +
                    "access to your earnings.",
            scenario = RepaymentCardAlertScenario.UpperIntervalDaysBefore(isAutoPayOn = false),
            amount = Cents(23456),
            daysFromDue = 5,
            isEnable = false
        )
        RepaymentReminderCard(
            repaymentCardAlert = upperIntervalAutoPayOffAlert,
            onContentClicked = {},
            onActionClicked = {},
        )
    }
}
