package com.ralvorio.tools.analytics.adjust

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class AdjustDataModel(sharedPrefs: SharedPrefsRepository) {

    /**
     * Both lists use a List<String> TypeToken, so a configured value must be a JSON array of
     * strings.
     */
    private val funnelCashoutTriggerHomeStates by Configurable(
            defaultValue = listOf("GoodToGoHasFunnelCashout", "GoodToGoNeedsEarningsSetup"),
            identifier = "ua_funnel_cashout_homestate_trigger",
            sourceType = ConfigurationSourceType.DynamicContent,
            variableType = object : TypeToken<List<String>>() {}.type
    )

    private val skipSignalNeoBankInsIds by Configurable(
            defaultValue = listOf("19218", "22535"),
            identifier = "ua_skip_signal_neo_bank_fiids",
            sourceType = ConfigurationSourceType.DynamicContent,
            variableType = object : TypeToken<List<String>>() {}.type
    )

    /**
     * Kept in shared prefs under funnel_cashout_event_sent, starting false, so it survives app
     * restarts.
     */
    val haveSentFirstActivationEvents by sharedPrefs.booleanSharedPref("funnel_cashout_event_sent", false)
}
