package com.ralvorio.accountactivity.screens.tracker

import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager

class ActivityListTracker(
    internal val trackingManager: TrackingManager,
    private val homeStateSharedPrefs: HomeStateSharedPrefs
) {

    companion object {
        /**
         * This is zero and private, so only ActivityListTracker can read it.
         */
        private const val DEFAULT_VALUE: Int = 0
    }

}
