/*
 * Formats a message timestamp as a clock time like 3:05 PM when it is from today, or else as a
 * month and day like Mar 4.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

internal class CxChatbotMessageDataFormatter {
    private val hourMiniute = SimpleDateFormat("h:mm a", Locale.US)
    private val monthDay = SimpleDateFormat("MMM d", Locale.US)

    fun formatDate(timestamp: Long): String {
        return if (DateUtils.isToday(timestamp)) hourMiniute.format(timestamp) else monthDay.format(timestamp)
    }
}
