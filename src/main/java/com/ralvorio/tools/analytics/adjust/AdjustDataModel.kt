/*
 * Holds Adjust funnel settings read through Configurable from dynamic content, each a list of
 * strings with a built-in default. It also holds a shared-prefs flag that records whether the
 * first activation events were sent.
 */
package com.ralvorio.tools.analytics.adjust

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class AdjustDataModel(sharedPrefs: SharedPrefsRepository) {

    /**
     * The TypeToken keeps the List<String> element type for decoding, which a plain class literal
     * would lose to erasure.
     */
    val funnelCashoutTriggerHomeStates by Configurable(
            listOf("GoodToGoHasFunnelCashout", "GoodToGoNeedsEarningsSetup"),
            "ua_funnel_cashout_homestate_trigger",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<String>>() {}.type
    )

    val skipSignalNeoBankInsIds by Configurable(
            listOf("19218", "22535"),
            "ua_skip_signal_neo_bank_fiids",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<String>>() {}.type
    )

    /**
     * Signup funnel states whose first activation sends no attribution events.
     */
    val excludedFunnelStates by Configurable(
            emptyList<String>(),
            "ua_funnel_cashout_excluded_funnel_states",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<String>>() {}.type
    )

    /**
     * Stored in shared prefs under its key, so once set it stays set across launches. It starts as
     * false.
     */
    var haveSentFirstActivationEvents by sharedPrefs.booleanSharedPref("funnel_cashout_event_sent", false)
}
