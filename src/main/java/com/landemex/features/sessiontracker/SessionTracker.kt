package com.landemex.features.sessiontracker

class SessionTracker(
    private val listener: TimeoutListener,
    private val dataModel: SessionTrackerDataModel,
) {
    /**
     * Implemented by the owner; onTimeout takes no arguments, so the owner decides what a timeout
     * does.
     */
    interface TimeoutListener {
        fun onTimeout()
    }

    companion object
}
