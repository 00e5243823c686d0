/*
 * Sends analytics events for the exit-confirmation and failure modals through the tracking
 * manager. Each method builds an insertion-ordered map with the screen name and a screen context.
 * Methods for button taps also add a button name. The cash-out link properties from the given
 * context are then merged in before tracking. Methods for a screen being shown report a
 * user-viewed-screen event, and methods for button taps report a user-interacted-with-element
 * event.
 */
package com.ralvorio.balanceshieldv4.shared

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent

class BashV4ModalAnalyticsTracker(
    private val trackingManager: TrackingManager
) {
    /**
     * Reported when the exit confirmation appears, so it carries no button name.
     */
    fun trackExitConfirmationViewed(screenName: String, context: CashOutLinkAnalyticsContext) {
        val properties = linkedMapOf<String, Any>(
            PROPERTY_SCREEN_NAME to screenName,
            PROPERTY_SCREEN_CONTEXT to VALUE_EXIT_CONFIRMATION,
        )
        // Context properties are added after the fixed keys, so the linked map lists the fixed
        // keys first.
        properties.putCashOutLinkProperties(context)
        trackingManager.track(AnalyticsEvent.UserViewedScreen.value, properties = properties)
    }

    /**
     * Reported when the user taps Exit in the exit confirmation.
     */
    fun trackExitConfirmed(screenName: String, context: CashOutLinkAnalyticsContext) {
        val properties = linkedMapOf<String, Any>(
            PROPERTY_SCREEN_NAME to screenName,
            PROPERTY_BUTTON_NAME to VALUE_EXIT,
            PROPERTY_SCREEN_CONTEXT to VALUE_EXIT_CONFIRMATION,
        )
        properties.putCashOutLinkProperties(context)
        trackingManager.track(AnalyticsEvent.UserInteractedWithElement.value, properties = properties)
    }

        /**
         * Reported for the keep-editing button, with the same screen context as the other
         * exit-confirmation events.
         */
        fun trackKeepEditingClicked(screenName: String, context: CashOutLinkAnalyticsContext) {
        val properties = linkedMapOf<String, Any>(
            PROPERTY_SCREEN_NAME to screenName,
            PROPERTY_BUTTON_NAME to VALUE_KEEP_EDITING,
            PROPERTY_SCREEN_CONTEXT to VALUE_EXIT_CONFIRMATION,
        )
        properties.putCashOutLinkProperties(context)
        trackingManager.track(AnalyticsEvent.UserInteractedWithElement.value, properties = properties)
    }

    /**
     * Failure-screen counterpart of the view event, sent with the context "failure screen".
     */
    fun trackFailureScreenViewed(screenName: String, context: CashOutLinkAnalyticsContext) {
        val properties = linkedMapOf<String, Any>(
            PROPERTY_SCREEN_NAME to screenName,
            PROPERTY_SCREEN_CONTEXT to VALUE_FAILURE_SCREEN,
        )
        properties.putCashOutLinkProperties(context)
        trackingManager.track(AnalyticsEvent.UserViewedScreen.value, properties = properties)
    }

    /**
     * Reported for the Dismiss button on the failure screen.
     */
    fun trackFailureDismissed(screenName: String, context: CashOutLinkAnalyticsContext) {
        val properties = linkedMapOf<String, Any>(
            PROPERTY_SCREEN_NAME to screenName,
            PROPERTY_BUTTON_NAME to VALUE_DISMISS,
            PROPERTY_SCREEN_CONTEXT to VALUE_FAILURE_SCREEN,
        )
        properties.putCashOutLinkProperties(context)
        trackingManager.track(AnalyticsEvent.UserInteractedWithElement.value, properties = properties)
    }

    /**
     * Keys and values shared by all events. Context values are lowercase while button names are
     * capitalized, and changing any of them changes the strings that are reported.
     */
    private companion object {
        const val PROPERTY_SCREEN_NAME = "screenName"
        const val PROPERTY_BUTTON_NAME = "buttonName"
        const val PROPERTY_SCREEN_CONTEXT = "screenContext"

        const val VALUE_EXIT_CONFIRMATION = "exit confirmation"
        const val VALUE_EXIT = "Exit"
        const val VALUE_KEEP_EDITING = "KeepEditing"

        const val VALUE_FAILURE_SCREEN = "failure screen"
        const val VALUE_DISMISS = "Dismiss"
    }
}
