/*
 * Holds the tracking manager, a mutable screen source, and label strings joined into names like
 * "Offers List Preview - Account Activity".
 */
package com.ralvorio.accountactivity.screens.empty

import com.ralvorio.platform.services.analytics.TrackingManager

class AccountActivityEmptyTracker(
    val trackingManager: TrackingManager,
) {
    var screenSource: String? = null

    companion object {
        const val ANALYTIC_VALUE_OFFERS_LIST_PREVIEW = "Offers List Preview"
        const val ANALYTIC_VALUE_ACCOUNT_ACTIVITY = "Account Activity"
    }
}
