/*
 * Builds the repayment reminder card from a repayment alert model and passes the result to the
 * shared alert card layout. The title is one styled string: the card title in bold, then the
 * description in normal weight. The button label and the tint colour both depend on the alert
 * scenario. The dismiss callback is passed on only when the model says the card can be dismissed.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.core.design.compose.ui.theme.Tangerine
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent

/**
 * A reminder card about an RalvoRio Card repayment that is coming up or overdue.
 */
@Composable
fun RepaymentReminderCard(
    model: RalvoRioCardRepaymentModel.CardRepaymentAlert,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val titleText =
        buildAnnotatedString {
            // The bold and normal spans sit in one annotated string, so the title and description
            // render as a single run of text with two weights.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(model.cardTitle)
            }

            // Without this space the bold title and the description would touch.
            append(" ")

            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Normal,
                ),
            ) {
                append(model.cardDescription)
            }
        }

    val actionText =
        when (model.scenario) {
            // Both auto-pay scenarios get the auto-pay label whatever one-tap flag they might
            // carry, so they never show the repay-now or make-payment text.
            RepaymentCardAlertScenario.AutoPayReminder,
            RepaymentCardAlertScenario.PaidPastDueAutoPayReminder,
            -> stringResource(R.string.ralvorio_card_repayment_alert_reminder_auto_pay_library_action_text)

            else -> {
                // Each scenario listed here carries its own isOneTapPayment flag, so the flag is
                // read per subtype; any other scenario counts as false and so gets the
                // make-payment label.
                val isOneTapPayment =
                    when (val scenario = model.scenario) {
                        is RepaymentCardAlertScenario.UpperIntervalDaysBefore -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.DueOneDayBefore -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.LowerIntervalDaysBefore -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.DueToday -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.PastDue -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.Delinquent -> scenario.isOneTapPayment
                        is RepaymentCardAlertScenario.CloseToChargedOff -> scenario.isOneTapPayment
                        else -> false
                    }

                if (isOneTapPayment) {
                    stringResource(R.string.ralvorio_card_repayment_alert_reminder_repay_now_action_text)
                } else {
                    stringResource(R.string.ralvorio_card_repayment_alert_reminder_make_payment_action_text)
                }
            }
        }

    // Only the three overdue scenarios (PastDue, Delinquent, CloseToChargedOff) get Tangerine;
    // every other scenario passes null.
    val iconTintColor =
        when (model.scenario) {
            is RepaymentCardAlertScenario.PastDue,
            is RepaymentCardAlertScenario.Delinquent,
            is RepaymentCardAlertScenario.CloseToChargedOff,
            -> Tangerine

            else -> null
        }

    // iconTintColor goes in as backgroundColor, and a null callback is sent instead of
    // onDismissClick when the model is not dismissible.
    HomeAlertCardContent(
        titleText = titleText,
        buttonText = actionText,
        onMainButtonClick = onActionClick,
        modifier = modifier,
        onDismissClick = if (model.isDismissible) onDismissClick else null,
        backgroundColor = iconTintColor,
    )
}
