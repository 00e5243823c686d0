/*
 * Models the states of an alert card about a pending card upgrade: loading, empty, hidden, and
 * content that wraps one alert tile type. Only the content state is trackable, and its event
 * parameters are rebuilt from the tile on each read.
 */
package com.ralvorio.home.data.levelup.cardupgrade

import com.ralvorio.home.data.levelup.LevelUpCardModel

internal sealed class CardUpgradePendingAlertCardModel : LevelUpCardModel {
    override val cardId: String
        get() = "Card Upgrade Pending Alert Card"

    data class Loading(val visible: Boolean) : CardUpgradePendingAlertCardModel(),
        LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = visible

        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Loading
    }

    object Empty : CardUpgradePendingAlertCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Empty
    }

    object Hidden : CardUpgradePendingAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Hidden
    }

    data class Content(
        val cardType: RalvoRioCardAlertTileType,
    ) : CardUpgradePendingAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String
            get() = "Card Upgrade Pending Alert Card-content"

        override val eventParameters: Map<String, Any>
            get() = buildMap {
                put("description", cardType.alertTileDescription)
                // Set only for a QualifyingDepositReceived tile: isFirstDeposit true gives the
                // first-deposit name and false gives the second; for any other tile the map holds
                // just description.
                val cardName =
                    when (val received = cardType as? RalvoRioCardAlertTileType.QualifyingDepositReceived) {
                        null -> null
                        else ->
                            when (received.isFirstDeposit) {
                                true -> "First Qualifying Deposit Received"
                                else -> "Second Qualifying Deposit Received"
                            }
                    }
                cardName?.let { put("cardName", it) }
            }

        /**
         * Unlike the other states, this compares by data equality, so content for two different
         * tiles is not the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other == this

        companion object
    }
}
