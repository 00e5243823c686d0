/*
 * Holds an AppRatingSharedPrefs instance as prefs and adds no behavior.
 */
package com.ralvorio.ratings.data

import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs

class AppRatingDebugConfig(val prefs: AppRatingSharedPrefs)
