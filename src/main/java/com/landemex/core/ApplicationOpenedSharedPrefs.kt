/*
 * Stores, in shared preferences, the time in milliseconds when ApplicationOpened was last sent. It
 * reads 0 when the value has never been written.
 */
package com.landemex.core

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref

class ApplicationOpenedSharedPrefs(prefs: SharedPrefsRepository) {
    companion object {
        private const val KEY_APPLICATION_OPENED_LAST_EMITTED_TIMESTAMP = "KEY_APPLICATION_OPENED_LAST_EMITTED_TIMESTAMP"
    }
    /**
     * The default of 0 means that on first run the worker sees the whole current epoch time as
     * elapsed, so the event is sent.
     */
    var lastEmittedTimestamp by LongSharedPref(prefs, KEY_APPLICATION_OPENED_LAST_EMITTED_TIMESTAMP, 0L)
}
