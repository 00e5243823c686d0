/*
 * Holds a lazily created LogentriesLogger shared by callers and offers a helper that formats an
 * event and its parameters in the same bracketed style.
 */
package com.ralvorio.tools.logger.logentries

import com.landemex.tracking.AnalyticsEvent
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.platform.services.logger.Logger
import com.ralvorio.platform.services.logger.LoggerNames

object LogentriesLoggers {

    private var instance: LogentriesLogger? = null

    /**
     * The first call builds the logger from the module singletons and caches it. Later calls
     * return the same object.
     */
    fun instance(): Logger {
        return instance ?: LogentriesLogger(
            name = LoggerNames.logentries,
            userModelPrefs = UserModelPrefsModule.instance,
            deviceInfoSource = DeviceInfoSourceModule.getInstance()
        )
            .also { instance = it }
    }

    fun format(event: AnalyticsEvent, params: Map<String, Any>): String = format(event.value, params)

    /**
     * For "open" with {id=3} this returns "[EVENT=open] [id=3]". Each pair is preceded by one
     * space, and the pairs follow the map's iteration order.
     */
    fun format(eventKey: String, params: Map<String, Any>): String {
        var message = "[EVENT=$eventKey]"
        params.forEach { (key, value) -> message += " [$key=$value]" }
        return message
    }
}
