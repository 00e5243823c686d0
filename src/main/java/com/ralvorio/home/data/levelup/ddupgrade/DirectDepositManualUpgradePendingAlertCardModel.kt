/*
 * Models the manual direct deposit upgrade pending alert card as either a fixed trackable content
 * card or hidden. Both states share one display-name card id.
 */
package com.ralvorio.home.data.levelup.ddupgrade

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class DirectDepositManualUpgradePendingAlertCardModel : LevelUpCardModel {
	override val cardId get() = "DD Manual Upgrade Pending Alert Card"

	object Content : DirectDepositManualUpgradePendingAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
		override val eventName get() = "$cardId-content"

		/**
		 * Content is a singleton, so only that same object matches.
		 */
		override fun isSameCardAs(model: LevelUpCardModel) = model == this

		override val eventParameters get() = mutableMapOf(
			"cardType" to "Account Upgrade Pending Card"
		)
	}

	object Hidden : DirectDepositManualUpgradePendingAlertCardModel(), LevelUpCardModel.Hidden {
		override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
	}
}
