/*
 * Previews the AutoPayReminder card: a single alert with no due-date wording, rendered with no-op
 * click handlers.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel.CardRepaymentAlert
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario

@Preview
@Composable
internal fun RalvoRioCardRepaymentReminderPreview7() {

    // amount and daysFromDue are still passed here even though cardMessage mentions neither. They
    // are filled with 12345 cents and 0 days, and dismissMessage is left empty.
    val turnAutoPayCardAlert = CardRepaymentAlert(
        cardMessage = "Turn on autopay to make on-time payments, every time.",
        dismissMessage = "",
        scenario = RepaymentCardAlertScenario.AutoPayReminder,
        amount = Cents(12345),
        daysFromDue = 0,
        isEnable = true,
    )

    RepaymentReminderCard(
        repaymentCardAlert = turnAutoPayCardAlert,
        onContentClicked = {},
        onActionClicked = {},
    )
}
