/*
 * Previews the due-tomorrow scenario as two stacked cards, autopay on above autopay off, each
 * built from a hand-made alert and given empty click callbacks. The two alerts also differ in
 * isEnable, true for the first and false for the second, so the preview shows both values at once.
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
internal fun RalvoRioCardRepaymentReminderPreview3() {

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // A daysFromDue of 1 matches the TOMORROW wording. In these previews, positive values
        // count days before the due date.
        val dueOneDayBeforeAutoPayOnAlert = CardRepaymentAlert(
            cardMessage = "Make a card payment by TOMORROW to avoid interrupting your access to earnings!",
            dismissMessage = "Tap below to complete a $567.89 payment from the money already set " +
                    "aside in your Paycrest account.",
            scenario = RepaymentCardAlertScenario.DueOneDayBefore(isAutoPayOn = true),
            amount = Cents(56789),
            daysFromDue = 1,
            isEnable = true
        )
        // Both callbacks are empty lambdas, so tapping the card in an interactive preview does
        // nothing.
        RepaymentReminderCard(
            repaymentCardAlert = dueOneDayBeforeAutoPayOnAlert,
            onContentClicked = {},
            onActionClicked = {},
        )

        // The typed text has to follow amount by hand: 67890 cents is the $678.90 shown in
        // dismissMessage.
        val dueOneDayBeforeAutoPayOffAlert = CardRepaymentAlert(
            cardMessage = "Make a card payment by TOMORROW to avoid interrupting your access to earnings!",
            dismissMessage = "Your payment of $678.90 is due tomorrow.",
            scenario = RepaymentCardAlertScenario.DueOneDayBefore(isAutoPayOn = false),
            amount = Cents(67890),
            daysFromDue = 1,
            isEnable = false
        )
        RepaymentReminderCard(
            repaymentCardAlert = dueOneDayBeforeAutoPayOffAlert,
            onContentClicked = {},
            onActionClicked = {},
        )
    }
}
