/*
 * Builds a preview column of four notification items that together cover each icon type, read and
 * unread backgrounds, a row with a CTA button, rows with no action and a deeplink row with no
 * title. None passes shortDate, so every item uses the full-date layout with the title as label
 * and the content as description.
 */
package com.ralvorio.notificationcenter.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationUiModel

@Composable
internal fun NotificationItemPreviewContent(date: String) {
    Column {
        // CTA label plus OpenUrl: the CTA button handles the tap, the row is not clickable and no
        // chevron is drawn.
        NotificationItem(
            index = 0,
            title = "Cashout ready",
            content = "We just got your direct deposit today, and have sent it your way. It should reach you by 10/05/2025",
            date = date,
            icon = Notification.Icon.STANDARD,
            isRead = true,
            action = NotificationUiModel.Action.OpenUrl("https://app.example"),
            ctaLabel = "View",
            onRowClick = {},
            onCtaClick = {},
        )
        // Unread with NoAction: shows the info background, is not clickable, and uses a fixed date
        // instead of the caller's date.
        NotificationItem(
            index = 1,
            title = "Direct deposit",
            content = "We just got your direct deposit today, and have sent it your way. It should reach you by 10/05/2025",
            date = "May 05",
            icon = Notification.Icon.CELEBRATORY,
            isRead = false,
            action = NotificationUiModel.Action.NoAction,
            ctaLabel = null,
            onRowClick = {},
        )
        NotificationItem(
            index = 2,
            title = "Upcoming shift",
            content = "We just got your direct deposit today, and have sent it your way. It should reach you by 10/05/2025",
            date = date,
            icon = Notification.Icon.CALENDAR,
            isRead = true,
            action = NotificationUiModel.Action.NoAction,
            ctaLabel = null,
            onRowClick = {},
        )
        // A null title gives a content block with only a description; with no CTA, the deeplink
        // action makes the row clickable and adds the chevron.
        NotificationItem(
            index = 3,
            title = null,
            content = "We just got your direct deposit today, and have sent it your way. It should reach you by 10/05/2025",
            date = date,
            icon = Notification.Icon.ERROR,
            isRead = true,
            action = NotificationUiModel.Action.OpenDeeplink("exampleapp://deeplink"),
            ctaLabel = null,
            onRowClick = {},
        )
    }
}
