/*
 * Lazily creates one ZendeskPushNotificationHandler on the first instance() call and returns that
 * same object on every later call.
 */
package com.landemex.fcm.zendesk

import com.ralvorio.platform.services.push.PushNotificationHandler

object ZendeskPushNotificationHandlers {
    private var instance: ZendeskPushNotificationHandler? = null

    fun instance(): PushNotificationHandler {
        return instance ?: ZendeskPushNotificationHandler().also { instance = it }
    }
}
