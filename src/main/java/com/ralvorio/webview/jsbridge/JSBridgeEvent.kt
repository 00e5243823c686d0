/*
 * Declares the closed set of events that the JavaScript bridge hands to native code, each one
 * wrapping a decoded web message in params.
 */
package com.ralvorio.webview.jsbridge

import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsMessage
import com.ralvorio.webview.jsbridge.messages.errors.WebErrorMessage
import com.ralvorio.webview.jsbridge.messages.logging.LogMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.action.PerformActionMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.completeflow.CompleteFlowMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar.AddEventCalendarMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

/**
 * Because the class is sealed, a when over these subclasses with no else branch must name every
 * one, so adding an event stops such code compiling until it is updated.
 */
sealed class JSBridgeEvent {
    internal data class AddEventCalendarEvent(val params: AddEventCalendarMessage) : JSBridgeEvent()
    data class AnalyticsEvent(val params: AnalyticsMessage) : JSBridgeEvent()
    internal data class CompleteFlowEvent(val params: CompleteFlowMessage) : JSBridgeEvent()
    data class LoggingEvent(val params: LogMessage) : JSBridgeEvent()
    internal data class OpenScreenEvent(val params: OpenScreenMessage) : JSBridgeEvent()
    internal data class PerformActionEvent(val params: PerformActionMessage) : JSBridgeEvent()
    /**
     * An object, not a data class, because this request carries no payload; every emission is the
     * same instance.
     */
    object RequestCalendarPermissionEvent : JSBridgeEvent()
    data class ShareImageEvent(val params: ShareImageMessage) : JSBridgeEvent()
    data class WebErrorEvent(val params: WebErrorMessage) : JSBridgeEvent()

    // add other events here...
}
