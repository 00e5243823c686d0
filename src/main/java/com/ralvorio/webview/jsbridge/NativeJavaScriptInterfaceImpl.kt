/*
 * Turns JSON strings posted from web code into typed JSBridgeEvent values and publishes them on
 * one shared flow. postMessage decodes each string into the generic type T, then branches on the
 * runtime class of the result. User-interface messages are decoded a second time, from the same
 * string, into the class their type field selects. Decoding failures are logged with the raw
 * message rather than thrown back to the page.
 */
package com.ralvorio.webview.jsbridge

import android.webkit.JavascriptInterface

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.webview.WebViewLogger
import com.ralvorio.webview.di.WebViewScope
import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsMessage
import com.ralvorio.webview.jsbridge.messages.errors.WebErrorMessage
import com.ralvorio.webview.jsbridge.messages.logging.LogMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.ralvorio.webview.jsbridge.messages.userinterface.action.PerformActionMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.completeflow.CompleteFlowMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar.AddEventCalendarMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.OpenScreenMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The javascript interface exposed to our web view.
 *
 * The web side calls the `postMessage` function to send JSON messages to this
 * NativeJavaScriptInterface, which decodes them and emits them as [JSBridgeEvent]s.
 */
@WebViewScope
class NativeJavaScriptInterfaceImpl<T>(
    private val jsonSerializer: JsonSerializer,
    private val logger: WebViewLogger,
    private val type: Class<T>,
) : NativeJavaScriptInterface<T> {
    /**
     * replay = 1 hands the latest event to a collector that subscribes after it was posted. The
     * extra buffer holds events that a busy collector has not yet taken.
     */
    private val eventFlow = MutableSharedFlow<JSBridgeEvent>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)

    /**
     * Returns a read-only view, so collectors can observe events but cannot emit them; every call
     * wraps the same underlying flow, so all collectors see the same events.
     */
    override fun events(): SharedFlow<JSBridgeEvent> {
        return eventFlow.asSharedFlow()
    }

    /**
     * The annotation lets JavaScript call this method once the object is registered with the
     * WebView; nothing is returned to the page, so the outcome shows only through events() or the
     * error log.
     */
    @JavascriptInterface
    override fun postMessage(message: String) {
        try {
            // The first decode uses the class passed in as type; a result that is none of the
            // three plain message types and not a UserInterfaceMessage falls to the else branch
            // and emits nothing.
            when (val params = jsonSerializer.deserialize<T>(message, type)) {
                is LogMessage -> eventFlow.tryEmit(JSBridgeEvent.LoggingEvent(params))
                is AnalyticsMessage -> eventFlow.tryEmit(JSBridgeEvent.AnalyticsEvent(params))
                is WebErrorMessage -> eventFlow.tryEmit(JSBridgeEvent.WebErrorEvent(params))
                is UserInterfaceMessage -> {
                    // The first decode only settles the type field, so the same raw string is
                    // decoded again into the class that type names; for example an OpenScreen
                    // message becomes an OpenScreenEvent wrapping an OpenScreenMessage.
                    val event =
                        when (params.type) {
                            // This when supplies the value of event and has no else branch, so the
                            // compiler requires a case for every UserInterfaceMessageType.
                            UserInterfaceMessageType.OpenScreen -> {
                                JSBridgeEvent.OpenScreenEvent(
                                    jsonSerializer.deserialize(
                                        message,
                                        OpenScreenMessage::class.java,
                                    ),
                                )
                            }

                            UserInterfaceMessageType.CompleteWebFlow -> {
                                JSBridgeEvent.CompleteFlowEvent(
                                    jsonSerializer.deserialize(
                                        message,
                                        CompleteFlowMessage::class.java,
                                    ),
                                )
                            }
                            UserInterfaceMessageType.AddEventCalendar -> {
                                JSBridgeEvent.AddEventCalendarEvent(
                                    jsonSerializer.deserialize(
                                        message,
                                        AddEventCalendarMessage::class.java
                                    )
                                )
                            }
                            // The permission request carries no payload, so no second decode runs
                            // and the shared object is emitted.
                            UserInterfaceMessageType.RequestCalendarPermission -> {
                                JSBridgeEvent.RequestCalendarPermissionEvent
                            }
                            UserInterfaceMessageType.ShareImage -> {
                                JSBridgeEvent.ShareImageEvent(
                                    jsonSerializer.deserialize(
                                        message,
                                        ShareImageMessage::class.java,
                                    ),
                                )
                            }

                            UserInterfaceMessageType.PerformAction -> {
                                JSBridgeEvent.PerformActionEvent(
                                    jsonSerializer.deserialize(
                                        message,
                                        PerformActionMessage::class.java,
                                    ),
                                )
                            }
                        }

                    // tryEmit never suspends. The unbounded buffer lets it accept the event while
                    // a subscriber is still handling earlier ones.
                    eventFlow.tryEmit(event)
                }
                else -> {
                    // ignore other jsbridge messages
                }
            }
        } catch (e: Exception) {
            // A failure in either decode ends here: nothing is emitted, and the exception text and
            // raw message are logged; a null exception message is logged as the string "null".
            logger.logger.logErrorEvent(
                WebViewLogger.formatJsBridgeMessage("message decoding failed"),
                mapOf("exception" to e.message.toString(), "message" to message),
            )
        }
    }
}
