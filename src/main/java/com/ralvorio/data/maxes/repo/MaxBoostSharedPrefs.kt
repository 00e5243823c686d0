/*
 * Holds two persisted max boost values, each read and written through a property delegate backed
 * by the shared preferences repository.
 */
package com.ralvorio.data.maxes.repo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.boolean

class MaxBoostSharedPrefs constructor(
    prefs: SharedPrefsRepository
) {
    internal var hasSeenPushNotificationPermissionPrimer by prefs.boolean("has_seen_max_boost_push_notification_permission_primer", default = false)
    internal var lastDeepLinkTimestamp by LongSharedPref(prefs, "last_request_deepLink_timestamp", 0L)
}
