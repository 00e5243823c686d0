package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref

/**
 * SharedPrefs containing data for the Privonor integration.
 *
 */
class PrivonorSharedPrefs(prefs: SharedPrefsRepository) {

    /**
     * Reads false until something writes it.
     */
    var over18Verified by booleanSharedPref(prefs, "over18Verified", false)

    companion object
}
