package com.ralvorio.tools.analytics.adjust

object AdjustTrackers {
    /**
     * Starts null, so every reader has to handle the unset case.
     */
    var adjustTracker: AdjustTracker? = null
}
