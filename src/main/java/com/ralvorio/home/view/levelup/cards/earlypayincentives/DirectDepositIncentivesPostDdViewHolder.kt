/*
 * Renders an incentive alert card model into a Compose view and sends user actions back to the
 * card listener as DdIncentivePostDdEvent values. bind picks one of two composables from the
 * model's subtype and replaces the view's content on each call. The Content variant shows a
 * call-to-action card, and its click event depends on the card type. The qualified-deposit variant
 * shows a text card whose only action is dismissal. Any other model type throws.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.ddupgrade.IncentiveDescription
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.DdIncentivesAlertCard
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.DdIncentivesTextAlertCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class DirectDepositIncentivesPostDdViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(
    composeView,
    listener,
) {
    /**
     * Expects one of the two DDAccountIncentiveAlertCardModel subtypes; any other LevelUpCardModel
     * ends in an IllegalStateException.
     */
    override fun bind(model: LevelUpCardModel) {
        when(model) {
            is DDAccountIncentiveAlertCardModel.Content -> {
                composeView.setContent {
                    DS.DesignSystemTheme {
                        val incentiveDetail = stringResource(model.boldedTextId)
                        // Only the unbolded text fills the description; its other two fields are
                        // left as empty strings.
                        val incentiveDescription = IncentiveDescription(stringResource(model.unBoldedTextId), "", "")
                        // Expiration and threshold are blank, and dismissal is hidden behind a
                        // no-op handler, so the call-to-action is this card's only user action.
                        DdIncentivesAlertCard(
                            incentiveAmount = model.incentiveAmount,
                            incentiveExpiration = "",
                            boldedText = incentiveDetail,
                            description = incentiveDescription,
                            ctaTextRes = model.buttonTextId,
                            depositThreshold = "",
                            onDismiss = {},
                            showDismiss = false,
                            onCtaClick = {
                                listener.onEvent(
                                    if (model.cardType == DDAccountIncentiveAlertCardType.FAILED_SAVINGS_NOT_ENROLLED) {
                                        // Only the FAILED_SAVINGS_NOT_ENROLLED type sends this
                                        // event; every other card type sends OnCardClicked.
                                        DdIncentivePostDdEvent.OnCardClickedNotEnrolledInSavings
                                    } else {
                                        DdIncentivePostDdEvent.OnCardClicked
                                    }
                                )
                            }
                        )
                    }
                }
            }

            is DDAccountIncentiveAlertCardModel.QualifiedDepositReceivedAlertCard -> {
                // Its close control dismisses the card.
                composeView.setContent {
                    DS.DesignSystemTheme {
                        // Prefix, bolded and suffix texts are each resolved from the model's
                        // resource ids at composition time.
                        DdIncentivesTextAlertCard(
                            incentiveAmount = model.incentiveAmount,
                            prefixText = stringResource(model.prefixTextId),
                            boldedText = stringResource(model.boldedTextId),
                            suffixText = stringResource(model.suffixTextId),
                            onDismiss = { listener.onEvent(DdIncentivePostDdEvent.OnCardDismissed) }
                        )
                    }
                }
            }

            else -> throw IllegalStateException("incorrect card model")
        }
    }
}
