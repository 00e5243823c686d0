/*
 * Holds a single mutable, nullable ZendeskPushNotificationHandler reference for global access.
 */
package com.ralvorio.support.zendesk.fcm

object ZendeskPushNotificationHandlers {
    @JvmField
    var instance: ZendeskPushNotificationHandler? = null
}
