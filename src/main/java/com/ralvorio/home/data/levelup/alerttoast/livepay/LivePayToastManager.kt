/*
 * Bundles the preferences repository and clock that the Live Pay provider uses for dismissal
 * records and cooldown timing.
 */
package com.ralvorio.home.data.levelup.alerttoast.livepay

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider

class LivePayToastManager(
    val prefs: SharedPrefsRepository,
    val clockProvider: ClockProvider
) {
    companion object
}
