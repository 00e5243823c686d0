/*
 * Renders a single repayment reminder card in the Compose preview pane for the paid-past-due
 * autopay reminder scenario. It builds the alert from fixed values and passes empty click
 * handlers.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel.CardRepaymentAlert
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario

@Preview
@Composable
internal fun RalvoRioCardRepaymentReminderPreview1() {

    // The amount is in whole cents, so 23445 is $234.45. A daysFromDue of -1 goes with past-due
    // wording in these previews.
    val repaymentCardAlert = CardRepaymentAlert(
        cardMessage = "Your last card payment was past due.",
        dismissMessage = "Turn on autopay so you never miss a payment again!",
        scenario = RepaymentCardAlertScenario.PaidPastDueAutoPayReminder,
        amount = Cents(23445),
        daysFromDue = -1,
        isEnable = true,
    )

    RepaymentReminderCard(
        repaymentCardAlert = repaymentCardAlert,
        onContentClicked = {},
        onActionClicked = {},
    )
}
