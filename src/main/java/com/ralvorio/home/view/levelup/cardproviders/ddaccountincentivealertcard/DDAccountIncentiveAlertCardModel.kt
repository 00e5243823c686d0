/*
 * A sealed set of states for one alert card on the level-up screen, all reporting the same card
 * id. Empty, Loading and Hidden are placeholders, and each matches any other instance of its own
 * subtype. Content and QualifiedDepositReceivedAlertCard hold a formatted amount, integer text ids
 * and a card type. That type also picks the "cardName" analytics parameter sent with the event
 * name.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType.FIRST_QUALIFYING_DEPOSIT_RECEIVED
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType.PAID_OUT

sealed class DDAccountIncentiveAlertCardModel : LevelUpCardModel {
    /**
     * Final, so every state uses this one id, and any state of this card replaces any other under
     * that id.
     */
    final override val cardId: String
        get() = "early_pay_incentive_alert"

    object Empty : DDAccountIncentiveAlertCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel) = model is DDAccountIncentiveAlertCardModel.Empty
    }

    class Loading(
        override val isVisible: Boolean,
    ) : DDAccountIncentiveAlertCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel) = model is DDAccountIncentiveAlertCardModel.Loading
    }

    object Hidden : DDAccountIncentiveAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is DDAccountIncentiveAlertCardModel.Hidden
    }

    data class Content(
        val incentiveAmount: String,
        val boldedTextId: Int,
        val unBoldedTextId: Int,
        val buttonTextId: Int,
        val cardType: DDAccountIncentiveAlertCardType,
    ) : DDAccountIncentiveAlertCardModel(), LevelUpCardModel.Trackable {
        override val eventName = "early_pay_incentive_alert-content"

        override val eventParameters = mapOf(
            "cardType" to "Early Pay Incentives Alert Card",
            "cardName" to if (cardType == PAID_OUT) "Early Pay Incentives Paid Out" else "Early Pay Incentives Failed",
        )

        /**
         * This uses data-class equality, so a Content whose amount, text ids or type differ counts
         * as a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model == this
    }

    data class QualifiedDepositReceivedAlertCard(
        val incentiveAmount: String,
        val prefixTextId: Int,
        val boldedTextId: Int,
        val suffixTextId: Int,
        val cardType: DDAccountIncentiveAlertCardType,
    ) : DDAccountIncentiveAlertCardModel(), LevelUpCardModel.Trackable, LevelUpCardModel.Content {
        override val eventName = "early_pay_incentive_alert-qualified-deposit-received"

        override val eventParameters = mapOf(
            "cardType" to "Early Pay Incentives Alert Card",
            "cardName" to if (cardType == FIRST_QUALIFYING_DEPOSIT_RECEIVED) "First Qualifying Deposit Received" else "Second Qualifying Deposit Received",
        )

        /**
         * This matches any instance of the class, whatever its fields, unlike Content's full
         * equality check.
         */
        override fun isSameCardAs(model: LevelUpCardModel) =
            model is QualifiedDepositReceivedAlertCard
    }
}
