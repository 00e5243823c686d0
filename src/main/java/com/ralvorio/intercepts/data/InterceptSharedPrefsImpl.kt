/*
 * Backs each InterceptSharedPrefs property with a SharedPrefsRepository delegate under a fixed
 * key, so every read and write goes through to the stored preference. The plain boolean flags
 * default to false when nothing is stored, while the cached notification status uses a nullable
 * delegate and so is typed Boolean?.
 */
package com.ralvorio.intercepts.data

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref

class InterceptSharedPrefsImpl(prefs: SharedPrefsRepository) : InterceptSharedPrefs {

    /**
     * The key strings are the stored names, so renaming one would leave values already saved under
     * the old name unread.
     */
    private val notificationPermissionRequestedPref = prefs.booleanSharedPref(
        "hasNotificationPermissionRequested",
        false
    )

    private val locationPermissionRequestedPref = prefs.booleanSharedPref(
        "hasLocationPermissionRequested",
        false
    )
    override var hasNotificationPermissionBeenRequested by notificationPermissionRequestedPref

    /**
     * The setter is private and the interface exposes this as a val, so the location flag can only
     * be raised through markLocationPermissionRequested.
     */
    override var hasLocationPermissionBeenRequested by locationPermissionRequestedPref
        private set


    private val cachedNotificationPermissionStatusPref =
        NullableBooleanSharedPref(prefs, "cachedNotificationPermissionStatus")

    private val skipNextNotificationPermissionRequestPref = prefs.booleanSharedPref(
        "skipNextNotificationPermissionRequest",
        false
    )

    override var cachedNotificationPermissionStatus: Boolean? by cachedNotificationPermissionStatusPref
    override var skipNextNotificationPermissionRequest by skipNextNotificationPermissionRequestPref

    override fun markLocationPermissionRequested() {
        hasLocationPermissionBeenRequested = true
    }


}
