/*
 * Persists a list of recent ids in shared preferences as one string joined with ", " and splits it
 * back into a list on each read.
 */
package com.landemex.debug.data

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref

class DebugMenuStorage(prefs: SharedPrefsRepository) {

    var recentPref: String? by sharedPref(prefs, RECENT_PREF_ID, null)

    var recent: List<String>
        get() = recentPref?.let { parseRecentIds(it) } ?: emptyList()
        set(value) {
            recentPref = value.joinToString(", ")
        }

    private fun parseRecentIds(raw: String): List<String> {
        // An empty stored string gives a list holding one empty id, and an id that itself contains
        // ", " comes back as two ids.
        return raw.split(", ")
    }

    companion object {
        private const val RECENT_PREF_ID = "recent-ids"
    }
}
