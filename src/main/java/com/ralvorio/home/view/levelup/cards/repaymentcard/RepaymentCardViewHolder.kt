/*
 * Renders a repayment card in a Compose view and turns its taps into listener events. bind throws
 * on any model that is not a RepaymentCardModel, then shows the security-interest alert view for
 * SecurityInterestAlert and the reminder view for every other subtype. Both views route their
 * action tap through onActionClicked, which maps the model subtype to a RepaymentCardEvent; only
 * the reminder view also sends ReminderDismissed on dismiss.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import cardviews.RepaymentReminderCardView
import com.ralvorio.authentication.util.navigation.LoginActivityResultContract
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.repayment.RepaymentCardModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder

class RepaymentCardViewHolder(private val composeView: ComposeView, listener: LevelUpCardListener)
    : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(model: LevelUpCardModel) {
        // The check runs before setContent, so a wrong model throws and leaves the view's content
        // unchanged.
        if (model !is RepaymentCardModel) {
            throw IllegalStateException("incorrect card model")
        }
        composeView.setContent {
            RalvorioTheme {
                // Both card variants share this modifier: small padding on start, end and top,
                // none at the bottom.
                val modifier =
                    Modifier.padding(start = RalvorioTheme.dimens.paddingSmall
                        , end = RalvorioTheme.dimens.paddingSmall
                        , top = RalvorioTheme.dimens.paddingSmall
                    )
                if (model is RepaymentCardModel.SecurityInterestAlert) {
                    LoginActivityResultContract.SecurityInterestAlertCardView(
                        model = model,
                        modifier = modifier,
                        onActionClicked = {
                            onActionClicked(model)
                        }
                    )
                } else {
                    RepaymentReminderCardView(
                        model = model,
                        onActionClicked = {
                            onActionClicked(model)
                        },
                        onDismiss = {
                            listener.onEvent(RepaymentCardEvent.ReminderDismissed)
                        },
                        modifier = modifier
                    )
                }
            }
        }
    }

    private fun onActionClicked(model: RepaymentCardModel) {
        // For example, PastDue gives MakePayment with daysApart 0 and DueInOneDayAutopayOff gives
        // daysApart 1, while DueInFiveDaysAutopayOff passes its card token and days to
        // TurnOnAutopay.
        val event = when (model) {
            is RepaymentCardModel.DueInFiveDaysAutopayOff -> {
                RepaymentCardEvent.TurnOnAutopay(model.cardToken, model.days)
            }
            is RepaymentCardModel.DueInOneDayAutopayOff -> {
                RepaymentCardEvent.MakePayment(isAutoPayOn = model.isAutoPayOn, daysApart = 1)
            }
            is RepaymentCardModel.PastDue -> {
                RepaymentCardEvent.MakePayment(isAutoPayOn = model.isAutoPayOn, daysApart = 0)
            }
            is RepaymentCardModel.SecurityInterestAlert -> {
                // Autopay state and day gap are null here, so isFromSecurityInterest alone marks
                // where the payment came from.
                RepaymentCardEvent.MakePayment(isAutoPayOn = null, daysApart = null, isFromSecurityInterest = true)
            }
            // Returning early skips the onEvent call below, so a Hidden card sends no event.
            RepaymentCardModel.Hidden -> {
                // no action for hidden card
                return
            }
        }
        listener.onEvent(event)
    }
}
