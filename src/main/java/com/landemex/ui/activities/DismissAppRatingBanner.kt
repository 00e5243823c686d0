/*
 * Suspends while the activity's app-rating manager re-checks whether its prompt may be displayed.
 */
package com.landemex.ui.activities

suspend fun ActHome.dismissAppRatingBanner() {
    val appRatingManager = this.appRatingManager
    appRatingManager.checkDisplayEligibilitySuspend()
}
