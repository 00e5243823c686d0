/*
 * Backs the intercept's mutable display state with shared-preference delegates over the injected
 * repository, and its display limits with dynamic-content Configurables. Reads and writes of the
 * two var properties go through their delegates' getValue and setValue, while the two val limits
 * are only read. Keys and defaults sit in private nested objects, so no other code can name them.
 */
package com.ralvorio.configvars.earnincardintercept

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Keeps the RalvoRio Card intercept display state in shared preferences and
 * reads its display limits from dynamic content.
 */
class RalvoRioCardInterceptConfigVarsImpl(sharedPrefs: SharedPrefsRepository) :
    RalvoRioCardInterceptConfigVars {

    /**
     * Defaults to 0; it is built with the intSharedPref extension, whereas the Long below uses the
     * LongSharedPref constructor directly with the repository as its first argument.
     */
    override var ralvoRioCardInterceptDisplayCount: Int by sharedPrefs.intSharedPref(
        key = PrefKeys.EARN_IN_CARD_INTERCEPT_DISPLAY_COUNT,
        defaultValue = 0
    )

    /**
     * Defaults to 0L, stored under its own preference key, separate from the count.
     */
    override var ralvoRioCardInterceptLastShownMillis: Long by LongSharedPref(
        sharedPrefs,
        key = PrefKeys.EARN_IN_CARD_INTERCEPT_LAST_SHOWN_MILLIS,
        defaultValue = 0L
    )

    /**
     * Defaults to 14 days, and the limit below defaults to 3 displays; both come from
     * DynamicContent.
     */
    private val displayFrequencyDaysConfig: Configurable<Int> = Configurable(
        DefaultValues.DISPLAY_FREQUENCY_DAYS,
        ConfigKeys.DISPLAY_FREQUENCY_DAYS,
        ConfigurationSourceType.DynamicContent
    )

    private val maxDisplayCountConfig: Configurable<Int> = Configurable(
        DefaultValues.MAX_DISPLAY_COUNT,
        ConfigKeys.MAX_DISPLAY_COUNT,
        ConfigurationSourceType.DynamicContent
    )

    override val maxDisplayCount: Int by maxDisplayCountConfig
    override val displayFrequencyDays: Int by displayFrequencyDaysConfig

    private object ConfigKeys {
        const val DISPLAY_FREQUENCY_DAYS =
            "ralvorio_card_ga_intercept_display_frequency_days"
        const val MAX_DISPLAY_COUNT = "ralvorio_card_ga_intercept_max_display_count"
    }

    private object PrefKeys {
        const val EARN_IN_CARD_INTERCEPT_DISPLAY_COUNT =
            "ralvorio_card_ga_intercept_display_count"
        const val EARN_IN_CARD_INTERCEPT_LAST_SHOWN_MILLIS =
            "ralvorio_card_ga_intercept_last_shown_millis"
    }

    private object DefaultValues {
        const val DISPLAY_FREQUENCY_DAYS = 14
        const val MAX_DISPLAY_COUNT = 3
    }
}
