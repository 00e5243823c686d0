/*
 * Represents the credit score card's states (always-visible loading, post-upgrade content, promo
 * content and hidden) as LevelUpCardModel variants that share one card id. Both content variants
 * build their analytics event name from that id. They also report fixed parameters that
 * caller-supplied params can override.
 */
package com.ralvorio.home.data.levelup.creditscore

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class CreditScoreCardModel : LevelUpCardModel {

	override val cardId get() = identifier

	object Loading : CreditScoreCardModel(), LevelUpCardModel.Loading {
		override fun isSameCardAs(model: LevelUpCardModel) = model is Loading

		override val isVisible get() = true
	}

	class PostUpgradeContent(
		val content: CreditScoreCardContentModel.PostUpgradeCreditScoreCardContentModel,
		val additionalAnalyticsParams: Map<String, String> = mapOf()
	) : CreditScoreCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
		override val eventName: String get() = "$cardId-content"

		override fun isSameCardAs(model: LevelUpCardModel): Boolean {
			// Two post-upgrade cards match only when their content models are equal, and
			// additionalAnalyticsParams is ignored. A model of another type casts to null, which
			// never equals this.content.
			return (model as? PostUpgradeContent)?.content == this.content
		}

		override val eventParameters: Map<String, Any> get() {
			return mutableMapOf<String, Any>(
				"cardType" to "Credit Monitoring",
				"creditMonitoringStatus" to "enrolled",
				"creditScore" to content.currentCreditScore,
				"creditScoreUpdatedOn" to content.updatedOnDate
			).apply {
				// Applied last, so a caller key such as cardType replaces the fixed value.
				putAll(additionalAnalyticsParams)
			}
		}
	}

	data class PromoCardContent(
		val additionalAnalyticsParams: Map<String, String> = mapOf()
	) : CreditScoreCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

		private val mergedParams: Map<String, String>

		init {
			// Merged once at construction rather than on each read, unlike PostUpgradeContent.
			// Caller entries override the two fixed keys.
			mergedParams = mutableMapOf(
				"cardType" to "Credit Monitoring",
				"Promo" to "Credit Monitoring"
			).apply {
				putAll(additionalAnalyticsParams)
			}
		}

		override val eventName: String get() = "$cardId-content"

		override fun isSameCardAs(model: LevelUpCardModel) = model is PromoCardContent

		override val eventParameters: Map<String, String> get() = mergedParams
	}

	object Hidden : CreditScoreCardModel(), LevelUpCardModel.Hidden {
		override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
	}

	companion object {
		const val identifier = "credit_score_card_id"
	}

}
