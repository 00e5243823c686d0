/*
 * Calendar event fields; description and frequency may be null, the date is a String.
 */
package com.ralvorio.webview.models

data class CalendarEventInfo(
    val id: String,
    val name: String,
    val description: String?,
    val frequency: String?,
    val date: String
)
