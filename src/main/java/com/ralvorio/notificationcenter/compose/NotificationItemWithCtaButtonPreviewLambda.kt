/*
 * Builds a preview column of three notification items that all carry a CTA label and callback, so
 * each shows a CTA button and none has a clickable row or chevron, whatever its action. The first
 * two use the full-date layout; the third passes shortDate with a title, which switches to the
 * header-row layout where the title and short date share a line.
 */
package com.ralvorio.notificationcenter.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationUiModel

@Composable
internal fun NotificationItemWithCtaButtonPreviewContent(content: String) {
    Column {
        // The caller's content string is used here and in the third item, so long or short text
        // can be checked in both layouts.
        NotificationItem(
            index = 0,
            title = "Cashout ready",
            content = content,
            date = "2 hours ago",
            icon = Notification.Icon.CELEBRATORY,
            isRead = false,
            action = NotificationUiModel.Action.OpenDeeplink("exampleapp://cashout"),
            ctaLabel = "View cashout",
            onRowClick = {},
            onCtaClick = {},
        )
        NotificationItem(
            index = 1,
            title = "Earnings update",
            content = "Your latest earnings are available. Review your balance and activity.",
            date = "Yesterday",
            icon = Notification.Icon.STANDARD,
            isRead = true,
            action = NotificationUiModel.Action.OpenUrl("https://app.example/earnings"),
            ctaLabel = "Learn more",
            onRowClick = {},
            onCtaClick = {},
        )
        // The empty date is never shown, because a non-null shortDate selects a layout that reads
        // only shortDate.
        NotificationItem(
            index = 2,
            title = "Cashout ready",
            content = content,
            date = "",
            icon = Notification.Icon.CELEBRATORY,
            isRead = false,
            action = NotificationUiModel.Action.OpenDeeplink("exampleapp://cashout"),
            ctaLabel = "View cashout",
            onRowClick = {},
            shortDate = "2h",
            onCtaClick = {},
        )
    }
}
