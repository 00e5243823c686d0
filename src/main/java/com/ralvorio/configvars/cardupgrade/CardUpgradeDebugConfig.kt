package com.ralvorio.configvars.cardupgrade

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref

/**
 * Debug overrides for card-upgrade configuration. [CardUpgradeConfigVarsImpl] consults a nullable
 * override first and falls back to the configured value only when no override is set.
 */
class CardUpgradeDebugConfig internal constructor(prefs: SharedPrefsRepository) {

    /**
     * A nullable pref gives three states: null means no override, and true or false forces the
     * redesign on or off. Clearing it back to null restores the configured value.
     */
    private val termsRedesignOverride = NullableBooleanSharedPref(
        prefs,
        "card-upgrade-debug-config-tc-redesign-enabled",
    )

    /**
     * Local override for ecd_card_tc_redesign_experiment gating; null = no local override (read the
     * configured value).
     */
    var isRalvoRioCardTermsAndConditionsRedesignEnabled: Boolean? by termsRedesignOverride
}
