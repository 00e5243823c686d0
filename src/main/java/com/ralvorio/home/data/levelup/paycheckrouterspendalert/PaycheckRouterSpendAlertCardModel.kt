/*
 * Models the paycheck router spend alert card as hidden, error, loading or content states that
 * share one card id. Loading carries its visibility, and Content carries optional bank details
 * plus fixed analytics values for tracking.
 */
package com.ralvorio.home.data.levelup.paycheckrouterspendalert

import com.ralvorio.home.data.levelup.LevelUpCardModel

internal sealed class PaycheckRouterSpendAlertCardModel : LevelUpCardModel {
    override val cardId: String = "paycheck_router_spend_alert_card_id"

    object Hidden : PaycheckRouterSpendAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    object Error : PaycheckRouterSpendAlertCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Error
        }
    }

    class Loading(override val isVisible: Boolean) : PaycheckRouterSpendAlertCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            // Matches any Loading whatever its isVisible value, because Loading is a plain class
            // and the comparison checks only the type.
            return model is Loading
        }
    }

    data class Content(val bankDetails: String?) : PaycheckRouterSpendAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * Computed once at construction, after the base class has set cardId, giving
         * "paycheck_router_spend_alert_card_id-content".
         */
        override val eventName: String = "$cardId-content"
        override val eventParameters: Map<String, String> = mapOf("cardType" to "Paycheck Router Spend Alert Card")

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            // Any Content matches, even one with different bankDetails.
            return model is Content
        }
    }
}
