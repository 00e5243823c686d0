package com.landemex.ui.activities

/**
 * Runs the app rating manager's display request and suspends until it completes.
 */
internal suspend fun ActHome.checkRatingDisplay() {
    // Any exception from the request propagates to the calling coroutine.
    appRatingManager.loadDisplayRequestSuspend()
}
