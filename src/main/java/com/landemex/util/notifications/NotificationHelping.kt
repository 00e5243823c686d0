/*
 * Contract for registering notification channels and posting a location-settings push from a
 * Context.
 */
package com.landemex.util.notifications

import android.content.Context

interface NotificationHelping {

    fun buildAndSendLocationChangePush(
            context: Context,
            messageString: String
    )

    fun createNotificationChannels(context: Context)

}
