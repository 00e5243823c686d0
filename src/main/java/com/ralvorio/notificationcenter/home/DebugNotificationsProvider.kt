/*
 * Builds sample notifications for testing the notification center. The private flag decides what
 * is returned. While it is false, as it is initialised, the list is always empty.
 */
package com.ralvorio.notificationcenter.home

import com.ralvorio.notificationcenter.models.Notification
import java.time.Instant

object DebugNotificationsProvider {

    // You can change values for different testing purposes

    private var isCreditCardStatementNotificationEnabled = false

    /**
     * Builds a new mutable list on every call. Notifications created here use the current time, so
     * repeated calls give different timestamps.
     */
    internal fun getDebugNotifications(): List<Notification> {
        val notifications = mutableListOf<Notification>()

        if (isCreditCardStatementNotificationEnabled) {
            // The sample is a CLASSIC card in NO_GROUP with the STANDARD icon. The adapter
            // therefore shows it with the generic bell icon.
            notifications.add(
                Notification(
                    "id",
                    "🔔 Heads up-your Chase credit card statement is due in 5 days. To avoid late fees, make a payment of at least $35.",
                    "🔔 Heads up-your Chase credit card statement is due in 5 days. To avoid late fees, make a payment of at least $35.",
                    null,
                    "credit_card_statement",
                    Instant.now(),
                    false,
                    false,
                    false,
                    null,
                    Notification.CardType.CLASSIC,
                    Notification.CardFeatureGroup.NO_GROUP,
                    null,
                    Notification.Icon.STANDARD
                )
            )
        }
        return notifications
    }
}
