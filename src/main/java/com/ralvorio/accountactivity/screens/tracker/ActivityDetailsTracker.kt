/*
 * Keeps a TrackingManager, exposed internally, and home-state shared preferences; no events are
 * sent here.
 */
package com.ralvorio.accountactivity.screens.tracker

import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager

class ActivityDetailsTracker(
    internal val tracker: TrackingManager,
    private val homeStateSharedPrefs: HomeStateSharedPrefs
) {

    companion object

}
