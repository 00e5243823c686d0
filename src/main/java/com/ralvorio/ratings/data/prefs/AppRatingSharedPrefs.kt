/*
 * Exposes a single readable and writable Boolean preference, useMinutes.
 */
package com.ralvorio.ratings.data.prefs

interface AppRatingSharedPrefs {
  var useMinutes: Boolean
}
