/*
 * Previews two due-today repayment cards stacked in a column, one with autopay on and one with it
 * off, so both DueToday variants can be compared side by side. Each alert is built by hand and
 * passed to RepaymentReminderCard with no-op content and action callbacks.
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
internal fun RalvoRioCardRepaymentReminderPreview2() {

    // Arrangement.spacedBy puts an 8 dp gap between the two cards only, not before the first card
    // or after the last.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // The dollar figure in dismissMessage is typed into the text, not formatted from amount.
        // 78901 cents reads as $789.01, so editing one value means editing the other to keep them
        // in step.
        val dueTodayAutoPayOnAlert = CardRepaymentAlert(
            cardMessage = "Card Payment due TODAY.",
            dismissMessage = "Avoid losing access to your earnings. Tap below to complete a $789.01 " +
                    "payment from the money already set aside in your Paycrest account.",
            scenario = RepaymentCardAlertScenario.DueToday(isAutoPayOn = true),
            amount = Cents(78901),
            daysFromDue = 0,
            isEnable = true
        )
        RepaymentReminderCard(
            repaymentCardAlert = dueTodayAutoPayOnAlert,
            onContentClicked = {},
            onActionClicked = {},
        )

        val dueTodayAutoPayOffAlert = CardRepaymentAlert(
            cardMessage = "Card Payment due TODAY.",
            dismissMessage = "Make a payment of $890.12 today to avoid losing access to your earnings.",
            scenario = RepaymentCardAlertScenario.DueToday(isAutoPayOn = false),
            amount = Cents(89012),
            daysFromDue = 0,
            isEnable = true
        )
        RepaymentReminderCard(
            repaymentCardAlert = dueTodayAutoPayOffAlert,
            onContentClicked = {},
            onActionClicked = {},
        )
    }
}
