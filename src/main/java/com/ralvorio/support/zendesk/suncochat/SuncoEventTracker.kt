package com.ralvorio.support.zendesk.suncochat

/**
 * A set of common methods describing the types of events that can be tracked across the Sunco module
 */
interface SuncoEventTracker {

    /**
     * Event representing an analytics event that user clicked on chat menu button
     */
    fun trackChatMenuButtonClicked()

    /**
     * Event representing an analytics event that user clicked on add image button
     */
    fun trackAddImageClicked()

    /**
     * Event representing an analytics event that user clicked to add file button
     */
    fun trackAddFileClicked()

    /**
     * Event representing logger info when conversation created successfully.
     */
    fun logConversationCreated()

    /**
     * Event representing logger info when preparing to logout.
     */
    fun logPreparingLogout()

    /**
     * Event representing logger error when error occurred when logging out from sunco.
     */
    fun logLogoutError(code: Int, reason: String, source: String)

    /**
     * Event representing logger info when logout was successful.
     */
    fun logLogoutSuccess()

    /**
     * Event representing logger info about Smooch preparing to login.
     */
    fun logPreparingLogin()

    /**
     * Event representing Analytics event that user viewed Sunco chat screen.
     */
    fun trackChatScreenViewed()

    /**
     * Event representing a modal button interaction shown to un-authenticated users.
     */
    fun logUnauthenticatedModalButton(buttonName: String)

    /**
     * Event representing logger info when login was successful.
     */
    fun trackLoginSuccess(source: SuncoChatLoginSource)

    /**
     * Event representing logger info about the conversation connection status.
     */
    fun logConnectionStatus(status: String)

    /**
     * Event representing an analytics error + a logger error about a sunco login failure.
     */
    fun logLoginError(code: Int, reason: String, source: SuncoChatLoginSource)

    /**
     * Event representing an logger info that conversation updated.
     */
    fun logConversationUpdated(conversationId: String)

    /**
     * Event representing an logger error that conversation failed to update.
     */
    fun logConversationUpdateError(code: Int, reason: String, conversationId: String)

    /**
     * Event representing when chat launched.
     * @param[isAuthenticated] indicates if user was authenticated when launching chat.
     */
    fun logChatLaunched(isAuthenticated: Boolean)

    /**
     * Event representing when sunco auth warning modal button is interacted.
     */
    fun logAuthWarningModalButton(buttonName: String)

    /**
     * Event representing when error occurred during fetching sunco auth credentials.
     */
    fun logAuthCredentialsError(reason: String)

    /**
     * Does nothing.
     */
    fun noOp(message: String)
}
