/*
 * Sends analytics for the central account explainer screen through TrackingManager extension
 * helpers: a screen view, a click on the agree-to-terms element, and a system-failure event. Every
 * call carries the fixed screen name and the product name. The view and the click add the user
 * type, while the failure adds the entry point.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tools.analytics.trackScreenView

class RalvoRioCentralAccountExplainerAnalyticsTracker(
    private val trackingManager: TrackingManager
) {
    fun trackScreenViewed(productName: String, userType: String) {
        trackingManager.trackScreenView(
            screenName = SCREEN_NAME,
            parameters = mapOf(PRODUCT_NAME to productName, USER_TYPE to userType),
        )
    }

    fun trackAgreeToTermsClick(productName: String, userType: String) {
        trackingManager.trackElementInteraction(
            elementName = AGREE_TO_TERMS,
            screenName = SCREEN_NAME,
            parameters = mapOf(PRODUCT_NAME to productName, USER_TYPE to userType),
        )
    }

    /**
     * The screen name goes in as an ordinary property under the screenName key, because this call
     * passes no screenName argument.
     */
    fun trackSystemFail(productName: String, entryPoint: String) {
        trackingManager.trackEvent(
            eventName = SYSTEM_FAIL,
            properties = mapOf(SCREEN to SCREEN_NAME, PRODUCT_NAME to productName, ENTRY_POINT to entryPoint),
        )
    }

    /**
     * An empty companion lets extension functions be declared on
     * RalvoRioCentralAccountExplainerAnalyticsTracker.Companion.
     */
    companion object {
        private const val SCREEN_NAME = "RalvoRio Central Account Explainer"
        private const val AGREE_TO_TERMS = "Agree to terms"
        private const val SYSTEM_FAIL = "System fail"
        /**
         * This is a property key, not a screen name; trackSystemFail pairs it with SCREEN_NAME as
         * its value.
         */
        private const val SCREEN = "screenName"
        private const val PRODUCT_NAME = "productName"
        private const val USER_TYPE = "userType"
        private const val ENTRY_POINT = "entryPoint"
    }
}
