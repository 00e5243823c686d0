/*
 * Stores express-feature state through key-bound delegates: waitlist membership, dismiss count,
 * user status, member-since epoch day and two eligibility flags.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

class RalvorioExpressSharedPrefs(prefs: SharedPrefsRepository) {
    var didJoinWaitList by booleanSharedPref(prefs, "joinRalvorioExpressWaitlist", false)

    var userStatus by NullableStringSharedPref(prefs, "expressUserStatus", null)
    var waitListDismissCount by intSharedPref(prefs,"waitListDismissCount", 0)

    /**
     * The value counts days since the epoch, and the default of 0 cannot be told apart from a
     * stored 0.
     */
    var memberSinceUtcEpochDay by LongSharedPref(prefs,"memberSinceUtcEpochDay", 0L)

    var isPinWheelEligible by booleanSharedPref(prefs, "isPinwheelEligible", false)

    var directDepositFormDirectEligible by booleanSharedPref(prefs, "directDepositFormDirectEligible", false)
}
