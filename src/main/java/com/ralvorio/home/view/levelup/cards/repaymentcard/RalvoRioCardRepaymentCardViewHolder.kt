/*
 * Shows a repayment-related level-up card inside a ComposeView and turns its clicks into
 * RalvoRioCardRepaymentCardEvent values for the listener. bind picks the security-interest card or
 * the repayment reminder card by the model's subtype. Both action clicks go through postCardEvent,
 * which maps the model and its scenario to a single event. Dismissing the reminder skips that
 * mapping and sends ReminderDismissed straight to the listener.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.data.levelup.repayment.RepaymentCardAlertScenario
import com.ralvorio.home.data.levelup.repayment.isOneTapPayment
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.repaymentcard.compose.RepaymentReminderCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import unnamed.SecurityInterestAlertCard

class RalvoRioCardRepaymentCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(model: LevelUpCardModel) {
        // Any model that is not a RalvoRioCardRepaymentModel fails fast here instead of drawing a
        // wrong card.
        val cardModel =
            model as? RalvoRioCardRepaymentModel
                ?: throw IllegalStateException("incorrect card model")

        composeView.setContent {
            DS.DesignSystemTheme {
                // Padding is set on the start, end and top only, so no bottom spacing is added
                // around the card.
                val modifier =
                    Modifier
                        .padding(
                            start = DS.spacing.gap.large,
                            end = DS.spacing.gap.large,
                            top = DS.spacing.gap.large,
                        )
                // A RalvoRioCardRepaymentModel subtype other than these two falls to the empty
                // branch and shows no card content.
                when (cardModel) {
                    is RalvoRioCardRepaymentModel.SecurityInterestAlert ->
                        SecurityInterestAlertCard(cardModel, modifier, onActionClick = { postCardEvent(cardModel) })

                    is RalvoRioCardRepaymentModel.CardRepaymentAlert ->
                        RepaymentReminderCard(
                            cardModel,
                            { postCardEvent(cardModel) },
                            { listener.onEvent(RalvoRioCardRepaymentCardEvent.ReminderDismissed) },
                            modifier,
                        )

                    else -> {}
                }
            }
        }
    }

    /**
     * This takes the same model that bind received. For subtypes not handled in this method, it
     * returns early and the listener gets nothing.
     */
    fun postCardEvent(cardModel: RalvoRioCardRepaymentModel) {
        val event =
            when (cardModel) {
                is RalvoRioCardRepaymentModel.SecurityInterestAlert ->
                    RalvoRioCardRepaymentCardEvent.MakePayment(
                        isAutoPayOn = null,
                        daysApart = null,
                        isFromSecurityInterest = true,
                        isClosedCardAccount = false,
                    )

                is RalvoRioCardRepaymentModel.CardRepaymentAlert -> {
                    // Both autopay scenarios are checked before isOneTapPayment. A scenario that
                    // matches either autopay type therefore always leads to the upsell, even if it
                    // would also count as one-tap.
                    val isAutoPay =
                        cardModel.scenario is RepaymentCardAlertScenario.AutoPayReminder ||
                            cardModel.scenario is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder

                    if (isAutoPay) {
                        // previouslyPastDue is true only for PaidPastDueAutoPayReminder. For
                        // AutoPayReminder, the other scenario that reaches this branch, it is
                        // false.
                        RalvoRioCardRepaymentCardEvent.NavigateToAutoPayUpsell(
                            previouslyPastDue = cardModel.scenario is RepaymentCardAlertScenario.PaidPastDueAutoPayReminder,
                            trackingProperties = cardModel.trackingProperties,
                        )
                    } else if (cardModel.scenario.isOneTapPayment) {
                        // The one-tap amount is the model's statementBalance.
                        RalvoRioCardRepaymentCardEvent.MakeOneTapPayment(
                            paymentAmount = cardModel.statementBalance,
                            isClosedCardAccount = cardModel.isClosedCardAccount,
                            trackingProperties = cardModel.trackingProperties,
                        )
                    } else {
                        // This is the fallback for any scenario that is neither autopay nor
                        // one-tap.
                        RalvoRioCardRepaymentCardEvent.NavigateToMakeAPayment(
                            isClosedCardAccount = cardModel.isClosedCardAccount,
                            trackingProperties = cardModel.trackingProperties,
                        )
                    }
                }

                else -> return
            }

        // Every path that does not return early ends here with exactly one event.
        listener.onEvent(event)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
