/*
 * Exposes the persisted categorized home screen flag from shared preferences, plus a debug flag
 * supplied by the caller.
 */
package com.ralvorio.home.categorized.data.source

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.BooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref

class CategorizedHomeDataSource(
  prefs: SharedPrefsRepository,
  internal val isDebug: Boolean,
) {

  // Persisted categorized home screen flag, off by default.
  internal val categorizedHomeScreenEnabled: BooleanSharedPref =
    prefs.booleanSharedPref("is_categorized_home_screen_enabled", false)
  /**
   * Reads and writes are delegated to the BooleanSharedPref above, so values persist under that
   * preference key.
   */
  internal var _isCategorizedHomeScreenEnabled by categorizedHomeScreenEnabled
}
