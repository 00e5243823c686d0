/*
 * Persists rate-limit state for an early pay cross-sell in shared preferences under fixed keys: a
 * three-month count and a weekly count, both defaulting to 0, and a next-show timestamp defaulting
 * to -1, the same layout as the referral prefs.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

class EarlyPayCrossSellSharedPrefs(prefs: SharedPrefsRepository) {

	var numberOfOccurrencesHappenedPerThreeMonths by prefs.intSharedPref(
		key = "early_pay_cross_sell_number_of_occurrences_happened_per_three_months",
		defaultValue = 0,
	)

	var numberOfOccurrencesHappenedPerWeek by prefs.intSharedPref(
		key = "early_pay_cross_sell_number_of_occurrences_happened_per_week",
		defaultValue = 0,
	)

	var whenToShowEarlyPayCrossSellCampaignAgain by LongSharedPref(
		prefs,
		"early_pay_cross_sell_when_to_show_early_pay_cross_sell_campaign_again",
		-1L,
	)
}
