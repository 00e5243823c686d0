/*
 * Records discovery tile events through LoggerManager. The two public methods fix an event name
 * and hand off to logEvent. logEvent attaches the reason, then logs at Error level with the cause
 * when an exception is given, or as info otherwise.
 */
package com.ralvorio.home.view.levelup.cardproviders.productdiscovery

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LogLevel

class ProductDiscoveryTileLogger(
    private val loggerManager: LoggerManager
) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    fun logHidden(reasonMessage: String, e: RalvorioException? = null, extras: Map<String, Any> = emptyMap()) {
        val eventName = "[Discovery Tile] Card Hidden"
        logEvent(eventName, reasonMessage, e, extras)
    }

    fun logErrorState(reasonMessage: String, e: RalvorioException? = null) {
        val eventName = "[Discovery Tile] Card with Error state"
        logEvent(eventName, reasonMessage, e)
    }

    internal fun logEvent(eventName: String, reasonMessage: String, exception: Throwable?, extras: Map<String, Any> = emptyMap()) {
        // plus adds the reason last, so a "reason" key already in extras is replaced by
        // reasonMessage.
        val attributes = extras.plus(Pair("reason", reasonMessage))
        if (exception != null) {
            // The return skips the info call, so each event is logged exactly once.
            loggerManager.logWithCause(LogLevel.Error, exception, eventName, emptyList(), attributes)
            return
        }
        loggerManager.logInfoWithTargets(eventName, emptyList(), attributes)
    }
}
