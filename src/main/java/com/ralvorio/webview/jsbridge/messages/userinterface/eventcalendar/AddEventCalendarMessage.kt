/*
 * Gson model for a calendar message: a user-interface type plus info wrapping the list of events
 * to add.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar

import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.google.gson.annotations.SerializedName

internal data class AddEventCalendarMessage(
    @SerializedName("type")
    val type: UserInterfaceMessageType,
    @SerializedName("info")
    val info: AddEventCalendarMessageInfo
)
