package com.ralvorio.home.data.levelup.ddupgrade

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class DirectDepositManualUpgradePendingAlertCardModel : LevelUpCardModel {
	override fun getCardId() = "DD Manual Upgrade Pending Alert Card"

	object Content : DirectDepositManualUpgradePendingAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
		override fun getEventName() = "${getCardId()}-content"

		/**
		 * Content is a singleton, so only that same instance matches.
		 */
		override fun isSameCardAs(model: LevelUpCardModel) = model == this

		/**
		 * A new mutable map is built on every call.
		 */
		override fun getEventParameters() = mutableMapOf(
			"cardType" to "Account Upgrade Pending Card"
		)
	}

	object Hidden : DirectDepositManualUpgradePendingAlertCardModel(), LevelUpCardModel.Hidden {
		override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
	}
}
