/*
 * Holds the three Bash cross-sell counters as properties delegated to keys in the given
 * SharedPrefsRepository, read and written by BashCrossSellProvider.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intPref

class BashCrossSellSharedPrefs(prefs: SharedPrefsRepository) {

    /**
     * Despite its name, this counts impressions within the current two-week window.
     */
    var numberOfOccurrencesHappenedPerWeek by prefs.intPref(prefName = "bash_cross_sell_number_of_occurrences_happened_per_week", defaultValue = 0)
    var numberOfTimesBashCrossSellCampaignSeen by prefs.intPref(prefName = "bash_cross_sell_number_of_times_bash_cross_sell_campaign_seen", defaultValue = 0)
    /**
     * Holds the window end in epoch milliseconds. The default -1 reads as already expired.
     */
    var whenToShowBashSellCampaignAgain by LongSharedPref(prefs, key = "bash_cross_sell_when_to_show_bash_cross_sell_campaign_again", defaultValue = -1L)
}
