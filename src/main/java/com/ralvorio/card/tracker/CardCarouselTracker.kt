/*
 * Reports a screen view for each carousel page and tags it with a page description and a one-based
 * position.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen

class CardCarouselTracker(internal val tracker: TrackingManager) {

    fun trackViews(position: Int) {
        // The position is zero-based, so position 0 is sent with screenPosition "1" and context
        // "Real Time Bank".
        tracker.trackScreen(
            "Ralvorio Card Onboarding Carousel",
            mapOf(
                "screenContext" to CardCarouselTracker.getScreenContext(this, position),
                "screenPosition" to (position + 1).toString()
            )
        )
    }

    companion object {
        @JvmStatic
        fun getScreenContext(tracker: CardCarouselTracker, position: Int): String {
            // Any position other than 0, 1 or 2, including a negative one, falls to the last text.
            return when (position) {
                0 -> "Real Time Bank"
                1 -> "Keep track of available to spend"
                2 -> "Safely use anywhere Visa is accepted"
                else -> "No hidden check"
            }
        }
    }

}
