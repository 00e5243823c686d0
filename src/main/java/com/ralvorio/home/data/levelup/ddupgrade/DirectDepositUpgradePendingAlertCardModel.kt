/*
 * Models the states of the direct deposit upgrade pending alert card: hidden, empty, loading with
 * a caller-chosen visibility, standard content and incentive content. Standard content wraps a
 * model holding the card type, text, icon, action and close-button settings, and reports its
 * description plus caller analytics params. Incentive content carries its own texts and reports a
 * fixed parameter set under a separate event name.
 */
package com.ralvorio.home.data.levelup.ddupgrade

import androidx.annotation.DrawableRes
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class DirectDepositUpgradePendingAlertCardModel : LevelUpCardModel {
	override val cardId get() = "DD Upgrade Pending Alert Card"

	object Hidden : DirectDepositUpgradePendingAlertCardModel(), LevelUpCardModel.Hidden {
		override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
	}

	object Empty : DirectDepositUpgradePendingAlertCardModel(), LevelUpCardModel.Empty {
		override fun isSameCardAs(model: LevelUpCardModel) = model is Empty
	}

	class Loading(
		private val visible: Boolean
	) : DirectDepositUpgradePendingAlertCardModel(), LevelUpCardModel.Loading {
		/**
		 * Any two Loading instances match whatever their visibility, so a change in visibility
		 * does not count as a different card.
		 */
		override fun isSameCardAs(model: LevelUpCardModel) = model is Loading

		override val isVisible get() = visible
	}

	data class Content(
		val content: DirectDepositUpgradePendingAlertCardContentModel
	) : DirectDepositUpgradePendingAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
		override val eventName get() = "$cardId-content"

		/**
		 * Data class equality: content cards match only when every content field is equal,
		 * analytics params included.
		 */
		override fun isSameCardAs(model: LevelUpCardModel) = model == this
		override val eventParameters get() = mutableMapOf(
			"description" to content.description
		).apply {
			// Added after description, so a caller "description" entry replaces it.
			putAll(content.additionalAnalyticsParams)
		}
	}

    data class IncentiveContent(
        val incentiveAmount: String,
        val boldedText: String,
        val description: IncentiveDescription,
        val buttonText: Int,
        val incentiveExpiration: String,
		val depositThreshold: String,
    ) : DirectDepositUpgradePendingAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName get() = "$cardId-incentive-content"

        override fun isSameCardAs(model: LevelUpCardModel) = model == this

        override val eventParameters get() = mutableMapOf(
			"incentiveAmount" to incentiveAmount,
			"cardType" to "Early Pay Incentives Alert Card",
			"cardName" to "Early Pay Incentives Eligible",
        )
    }

	data class DirectDepositUpgradePendingAlertCardContentModel(
		val cardType: DirectDepositCardType,
		val description: String,
		val actionText: String? = null,
		val actionType: DDPendingUpgradeActionType = DDPendingUpgradeActionType.SetUpDirectDeposit,
		val boldFirstSentence: Boolean = true,
		@DrawableRes val icon: Int,
		val showCloseButton: Boolean = true,
		val additionalAnalyticsParams: Map<String, String> = mapOf()
	)
}
