/*
 * Persists the referral cross-sell's rate-limit state in shared preferences: three-month and
 * weekly impression counts defaulting to 0, and a next-show time in clock milliseconds defaulting
 * to -1. ReferralCrossSellProvider both reads and writes these values.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

class ReferralCrossSellSharedPrefs(prefs: SharedPrefsRepository) {

	var numberOfOccurrencesHappenedPerThreeMonths by prefs.intSharedPref(
		key = "referral_cross_sell_number_of_occurrences_happened_per_three_months",
		defaultValue = 0,
	)

	var numberOfOccurrencesHappenedPerWeek by prefs.intSharedPref(
		key = "referral_cross_sell_number_of_occurrences_happened_per_week",
		defaultValue = 0,
	)

	var whenToShowReferralSellCampaignAgain by LongSharedPref(
		prefs,
		"referral_cross_sell_when_to_show_referral_cross_sell_campaign_again",
		-1L,
	)
}
