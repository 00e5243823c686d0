/*
 * Logs element interactions for the account activity screens, storing the button's context under
 * the buttonContext property; tracker is public so callers can send other events directly.
 */
package com.ralvorio.earlypay.earlypayaccountactivity

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

class EarlyPayAccountActivityTracker(
    val tracker: TrackingManager
) {
    fun trackButtonClick(buttonName: String, buttonContext: String) {
        tracker.trackElementInteractionWithDefaults(
            elementName = buttonName,
            properties = mapOf(EXTRA_BUTTON_CONTEXT to buttonContext)
        )
    }

    companion object {
        const val EXTRA_BUTTON_CONTEXT = "buttonContext"
    }
}
