package com.landemex.features.sessiontracker

class SessionTracker(
    val handler: TimeoutListener,
    val dataModel: SessionTrackerDataModel,
) {
    /**
     * Implemented by the owner; onSessionTimeout takes no arguments, so the owner decides what a timeout
     * does.
     */
    interface TimeoutListener {
        fun onSessionTimeout()
    }

    companion object
}
