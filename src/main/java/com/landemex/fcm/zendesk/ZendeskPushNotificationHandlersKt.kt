/*
 * Adds a zendesk name to PushNotificationHandlerNames and a zendesk() factory to
 * PushNotificationHandlers. The name is built from "zendesk" once and cached in _name. The factory
 * delegates to ZendeskPushNotificationHandlers, so every caller gets the same handler.
 */
@file:JvmName("ZendeskPushNotificationHandlersKt")

package com.landemex.fcm.zendesk

import com.ralvorio.platform.services.push.PushNotificationHandler
import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames
import com.ralvorio.platform.services.push.PushNotificationHandlers

private var _name: PushNotificationHandlerName? = null
val PushNotificationHandlerNames.zendesk: PushNotificationHandlerName
    get() = _name ?: PushNotificationHandlerNames.from("zendesk").also { _name = it }

fun PushNotificationHandlers.Companion.zendesk() = ZendeskPushNotificationHandlers.instance()
