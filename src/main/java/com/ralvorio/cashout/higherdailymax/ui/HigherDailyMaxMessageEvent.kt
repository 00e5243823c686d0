/*
 * Lists the one-off actions the view model asks the activity to perform: close, vibrate or open a
 * link.
 */
package com.ralvorio.cashout.higherdailymax.ui

internal sealed class HigherDailyMaxMessageEvent {
    object RunHapticFeedback : HigherDailyMaxMessageEvent()
    object CloseHigherDailyMaxMessage : HigherDailyMaxMessageEvent()
    data class OpenLegalTextLink(val link: String) : HigherDailyMaxMessageEvent()
}
