/*
 * Sealed hierarchy of the nine events a web view screen can emit, so a when over WebViewEvent is
 * exhaustive once all nine are handled.
 */
package com.ralvorio.webview.models

import com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar.EventData
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.ScreenName

sealed class WebViewEvent {
    object FallbackToNative : WebViewEvent()
    /**
     * description defaults to null, so ShowError can be built from a title alone.
     */
    data class ShowError(val title: String, val description: String? = null) : WebViewEvent()
    object LoginRequired : WebViewEvent()
    data class CompletedFlow(val success: Boolean) : WebViewEvent()
    /**
     * OpenScreen and AddEventCalendar are internal, so only code in this module can name them.
     */
    internal data class OpenScreen(val screenName: ScreenName, val extras: Map<String, String>) : WebViewEvent()
    data class ShareImage(val imageBase64: String) : WebViewEvent()
    data class SetStatusBarColor(val colorHex: String) : WebViewEvent()
    internal data class AddEventCalendar(val events: List<EventData>) : WebViewEvent()
    object RequestCalendarPermission : WebViewEvent()
}
