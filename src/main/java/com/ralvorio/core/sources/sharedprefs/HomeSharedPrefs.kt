/*
 * Keeps home screen state strings and two flags in shared prefs through key-bound delegates, and
 * can flip the card-order flag in place.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref

class HomeSharedPrefs(prefs: SharedPrefsRepository) {
    var homeScreenState by stringSharedPref(prefs, "homeScreenState", defaultVal = "")
    var homeScreenStateDescription by stringSharedPref(prefs, "homeScreenStateDescription", defaultVal = "")
    var homeCardOrderIndicator by booleanSharedPref(prefs, "home_card_indicator", false)
    var invitedCardCopyPostFirstLogin by booleanSharedPref(prefs, "home_invited_copy_post_login", false)

    /**
     * This reads and then writes through the delegate, so two calls restore the starting value.
     */
    fun toggleHomeCardIndicatorKey() {
        homeCardOrderIndicator = !homeCardOrderIndicator
    }
}
