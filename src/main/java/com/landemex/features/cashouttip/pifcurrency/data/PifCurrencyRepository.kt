/*
 * Declares the source of the cash-out tip feature's thresholds, feed entries, flags and texts.
 * Each threshold lookup takes a cash-out amount in cents and returns one threshold, either the
 * legacy shape or the V2 shape with an option list. V2 thresholds come in separate regular, zero
 * and low tipper sets. Most features pair an enabled flag with a roll-out flag.
 */
package com.landemex.features.cashouttip.pifcurrency.data

import com.ralvorio.core.Try

interface PifCurrencyRepository {

	val allTipThresholds: List<PifCurrencyThreshold>
	val allTipThresholdsV2: List<PifCurrencyThresholdV2>

	val allRegularTipperTipThreshold: List<PifCurrencyThresholdV2>
	fun getRegularTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2

	val allZeroTipperTipThreshold: List<PifCurrencyThresholdV2>
	fun getZeroTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2

	val allLowTipperTipThreshold: List<PifCurrencyThresholdV2>
	fun getLowTipperTipThreshold(cashOutCents: Int): PifCurrencyThresholdV2

	fun getTipThreshold(cashOutCents: Int): PifCurrencyThreshold

	fun getTipThresholdV2(cashOutCents: Int): PifCurrencyThresholdV2

	/**
	 * Feed results come wrapped in a Try, with count as the requested number of items.
	 */
	suspend fun getPifFeedItems(count: Int): Try<List<PifMessage>>

	val isEnabled: Boolean

	val isNewFlowEnabled: Boolean

	val header: String

	val subHeader: String

	val primaryButtonText: String

	val secondaryButtonText: String

	val isUpdatedIllustrationsEnabled: Boolean

	val isUpdatedIllustrationsRolledOut: Boolean

	val isSocialFeedEnabled: Boolean

	val isSocialFeedRollOutEnabled: Boolean

	val isThresholdsV2Enabled: Boolean

	val isThresholdsV2RollOutEnabled: Boolean

	val isPersonaThresholdsEnabled: Boolean

	val isPersonaThresholdsRollOutEnabled: Boolean

	val isLightingSpeedUpsellBannerEnabled: Boolean

	val isLightingSpeedUpsellBannerRollOut: Boolean

	val lightingSpeedUpsellBannerText: String
}
