package com.ralvorio.tools.push.braze

import com.ralvorio.platform.services.push.PushNotificationHandlerName
import com.ralvorio.platform.services.push.PushNotificationHandlerNames

// created on first use and shared afterwards
private var brazeHandlerName: PushNotificationHandlerName? = null

/**
 * Created on the first read and reused, so later reads return the same name.
 */
val PushNotificationHandlerNames.braze: PushNotificationHandlerName
    get() = brazeHandlerName
        ?: PushNotificationHandlerNames.createName("braze").also { brazeHandlerName = it }

object BrazePushNotificationHandlers {
    private var cachedHandler: BrazePushNotificationHandler? = null

    /** Built with the given silent push handlers on the first call; later calls return that handler. */
    fun getBrazePushNotificationHandler(
        silentPushHandlers: List<BrazeSilentPushHandler>
    ): BrazePushNotificationHandler =
        cachedHandler ?: BrazePushNotificationHandler(silentPushHandlers).also { cachedHandler = it }
}
