/*
 * Sends each Sunco event to the logger, to analytics through the tracking manager, or to both.
 * Info logs that take explicit targets get them from buildLoggerTypes, which reads a
 * dynamic-content flag on every call. Error logs build their code and reason parameters with
 * errorParams and add one key for the call. Login success and login failure each write a log and
 * also send the same analytics event; the failure carries a reason property.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class SuncoEventTrackerImpl(
    val logging: LoggerManager,
    private val trackingManager: TrackingManager
) : SuncoEventTracker {

    /**
     * Read from the dynamic-content key android_smooch_datadog_logging_enabled, with true passed
     * in as the default. A delegated property is read through its delegate on every access, so a
     * new value applies at the next log call.
     */
    val smoochLoggingEnabled by Configurable(
        true,
        "android_smooch_datadog_logging_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The three click trackers differ only in the element name, and all report against the Sunco
     * Chat Screen.
     */
    override fun trackChatMenuButtonClicked() = trackElementInteractionWithDefaults(
        trackingManager = trackingManager,
        elementName = "Chat menu button",
        screenName = "Sunco Chat Screen",
    )

    override fun trackAddImageClicked() = trackElementInteractionWithDefaults(
        trackingManager = trackingManager,
        elementName = "Add image button",
        screenName = "Sunco Chat Screen",
    )

    /**
     * Uses the default-target info log rather than explicit targets, so buildLoggerTypes plays no
     * part here.
     */
    override fun logAuthWarningModalButton(buttonName: String) =
        logging.logInfoWithDefaults(
            message = "[Smooch: Sunco auth warning modal button interacted]",
            params = mapOf(
                "buttonName" to buttonName
            )
        )

    /**
     * The reason goes under failure_reason here, not under the smooch_error_reason key that
     * errorParams uses.
     */
    override fun logAuthCredentialsError(reason: String) = logging.logErrorEvent(
        message = "[Smooch: Error fetching Sunco auth credentials]",
        params = mapOf("failure_reason" to reason)
    )

    override fun trackAddFileClicked() = trackElementInteractionWithDefaults(
        trackingManager = trackingManager,
        elementName = "Add file button",
        screenName = "Sunco Chat Screen",
    )

    override fun logConversationCreated() {
        logging.logInfo(
            message = "[Smooch: Conversation created]",
            targets = buildLoggerTypes()
        )
    }

    override fun logPreparingLogin() {
        logging.logInfo(
            message = "[Smooch: Preparing to login - should follow up with logged in event]",
            targets = buildLoggerTypes()
        )
    }

    /**
     * Sends the event name alone, with no properties.
     */
    override fun trackChatScreenViewed() = trackingManager.trackEvent(AnalyticsEvent.UserViewedSuncoChatScreen.value)

    override fun trackLoginSuccess(source: SuncoChatLoginSource) {
        logging.logInfoWithTargets(
            event = "[Smooch: Login Successful for User]",
            params = mapOf(
                "smooch_login_source" to source.value
            ),
            targets = buildLoggerTypes()
        )
        // Sent with null properties. logLoginError sends this same event name with a failure
        // reason, so the two outcomes differ only by that property.
        trackingManager.trackEvent(AnalyticsEvent.UserLoggedIntoSuncoChat.value, null)
    }

    override fun logPreparingLogout() = logging.logInfo(
        message = "[Smooch: Preparing to logout - should follow up with logged out event]",
        targets = buildLoggerTypes()
    )

    /**
     * The source string is added under smooch_source. logLoginError uses smooch_login_source for
     * the enum's value instead.
     */
    override fun logLogoutError(code: Int, reason: String, source: String) {
        logging.logErrorEvent(
            message = "[Smooch: Error during SunCo logout]",
            params = errorParams(code, reason) + mapOf("smooch_source" to source)
        )
    }

    override fun logLogoutSuccess() = logging.logInfo(
        message = "[Smooch: Logout Successful for User]",
        targets = buildLoggerTypes()
    )

    override fun logConnectionStatus(status: String) = logging.logInfoWithDefaults(
        message = "[Smooch: Conversation connection status]",
        params = mapOf(
            "connection_status" to status
        )
    )

    override fun logLoginError(
        code: Int,
        reason: String,
        source: SuncoChatLoginSource
    ) {
        logging.logErrorEvent(
            message = "[Smooch: Error during SunCo login]",
            params = errorParams(code, reason) + mapOf("smooch_login_source" to source.value)
        )
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserLoggedIntoSuncoChat.value,
            properties = mapOf(
                pair = Pair(
                    first = AnalyticsParameter.FailureReason.value,
                    second = "Failed to login to Sunco chat"
                )
            )
        )
    }

    override fun logConversationUpdated(conversationId: String) =
        logging.logInfoWithTargets(
            event = "[Smooch: Conversation updated]",
            targets = buildLoggerTypes(),
            params = mapOf(
                "smooch_conversation_id" to conversationId
            )
        )

    override fun logConversationUpdateError(code: Int, reason: String, conversationId: String) =
        logging.logErrorEvent(
            message = "[Smooch: Conversation failed to Update]",
            params = errorParams(code, reason) +
                    mapOf("smooch_conversation_id" to conversationId))

    /**
     * The boolean is sent as the text true or false.
     */
    override fun logChatLaunched(isAuthenticated: Boolean) =
        logging.logInfoWithDefaults(
            message = "[Smooch: User launched chat]",
            params = mapOf(
                "is_authenticated" to isAuthenticated.toString()
            )
        )

    override fun logUnauthenticatedModalButton(buttonName: String) = logging.logInfoWithDefaults(
        message = "[Smooch: un-authenticated user interacted modal button]",
        params = mapOf("buttonName" to buttonName)
    )

    /**
     * With the flag on, no explicit target is passed; with it off, only LoggerType.LOCAL is
     * passed.
     */
    private fun buildLoggerTypes(): List<LoggerType> =
        if (smoochLoggingEnabled) emptyList()
        else listOf(LoggerType.LOCAL)

    /**
     * The code is sent as text. For example, code 500 with reason timeout gives
     * smooch_error_reason=timeout and smooch_status=500.
     */
    fun errorParams(code: Int, reason: String) =
        mapOf(
            "smooch_error_reason" to reason,
            "smooch_status" to code.toString(),
        )

    /**
     * Takes the message and drops it, so callers get a tracker call that records nothing.
     */
    override fun noOp(message: String) {
        // Intentionally left empty.
    }
}
