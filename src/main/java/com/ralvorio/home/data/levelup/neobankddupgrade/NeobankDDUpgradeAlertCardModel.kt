/*
 * Describes the direct-deposit upgrade alert card as either hidden or carrying content, with every
 * variant sharing one card id. The Content variant builds its analytics event name and parameters
 * from the wrapped content model on each read, and that model's card type feeds both.
 */
package com.ralvorio.home.data.levelup.neobankddupgrade

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class NeobankDDUpgradeAlertCardModel : LevelUpCardModel {

    override val cardId: String = "Neobank DD Upgrade Alert Card"

    object Hidden : NeobankDDUpgradeAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        val content: NeobankDDUpgradeContentModel
    ) : NeobankDDUpgradeAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * Uses data-class equality, so two Content values count as the same card only when every
         * content field matches, analytics parameters included.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model == this

        /**
         * For example, a CashOutUnlocked card yields "Neobank DD Upgrade Alert
         * Card-CashOutUnlocked".
         */
        override val eventName: String
            get() = "$cardId-${content.cardType.name}"

        /**
         * A null description is sent as an empty string. Because analyticsParams is added last,
         * its entries replace the description or cardType keys if it repeats them.
         */
        override val eventParameters: Map<String, String>
            get() = mapOf(
                "description" to content.description.orEmpty(),
                "cardType" to content.cardType.name
            ) + content.analyticsParams
    }

    data class NeobankDDUpgradeContentModel(
        val cardType: NeobankDDUpgradeCardType,
        val title: String,
        val description: String?,
        val showCloseButton: Boolean = true,
        val isDepositBelowThreshold: Boolean = false,
        val depositBelowThreshold: String? = null,
        val recentDepositAmount: String? = null,
        val hasConfirmedManualDDSetup: Boolean = false,
        val analyticsParams: Map<String, String> = emptyMap(),
        val actionText: String? = null,
        val showAccentBar: Boolean = false,
    )
}
