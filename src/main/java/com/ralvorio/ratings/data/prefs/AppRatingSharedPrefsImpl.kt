/*
 * Singleton backing useMinutes with a stored Boolean preference from the shared repository
 * instance.
 */
package com.ralvorio.ratings.data.prefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.delegates.BooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref

object AppRatingSharedPrefsImpl : AppRatingSharedPrefs {
  /**
   * Stored under key app_rating_use_minutes with default false.
   */
  private val useMinutesPref: BooleanSharedPref =
    booleanSharedPref(SharedPrefsRepositories.getInstance(), "app_rating_use_minutes", false)

  /**
   * Delegated, so every get and set goes through the preference.
   */
  override var useMinutes: Boolean by useMinutesPref
}
