/*
 * Previews the past-due scenario with autopay on and off as two cards in a column, each given a
 * fixed alert and no-op callbacks. Both alerts pass isEnable as false, and both use a daysFromDue
 * of -1.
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
internal fun RalvoRioCardRepaymentReminderPreview4() {

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // A negative daysFromDue marks a day after the due date. Here -1 matches the PAST DUE
        // wording in cardMessage.
        val pastDueAutoPayOnAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is PAST DUE.",
            dismissMessage = "Tap below to complete a $901.23 payment from the money already set " +
                    "aside in your Paycrest account and restore access to your earnings.",
            scenario = RepaymentCardAlertScenario.PastDue(isAutoPayOn = true),
            amount = Cents(90123),
            daysFromDue = -1,
            isEnable = false
        )
        RepaymentReminderCard(
            repaymentCardAlert = pastDueAutoPayOnAlert,
            onContentClicked = {},
            onActionClicked = {},
        )

        // 12334 cents is $123.34, the figure typed into dismissMessage. Nothing links the two, so
        // changing amount means changing the text as well.
        val pastDueAutoPayOffAlert = CardRepaymentAlert(
            cardMessage = "Your card payment is PAST DUE.",
            dismissMessage = "Make a payment of $123.34 to restore access to your earnings.",
            scenario = RepaymentCardAlertScenario.PastDue(isAutoPayOn = false),
            amount = Cents(12334),
            daysFromDue = -1,
            isEnable = false
        )
        RepaymentReminderCard(
            repaymentCardAlert = pastDueAutoPayOffAlert,
            onContentClicked = {},
            onActionClicked = {},
        )
    }
}
