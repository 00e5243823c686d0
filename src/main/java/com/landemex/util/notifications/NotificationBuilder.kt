/*
 * Declares how to post a location-change push with a given message, and how to create the
 * notification channels.
 */
package com.landemex.util.notifications

import android.annotation.TargetApi
import android.content.Context

interface NotificationBuilder {
    fun buildAndSendLocationChangePush(
            context: Context,
            messageString: String
    )
    /**
     * TargetApi(26) only quiets lint; nothing checks the device version at run time.
     */
    @TargetApi(26)
    fun createNotificationChannels(context: Context)
}
